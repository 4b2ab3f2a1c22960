package com.peltania.new_medical_books;

//Empty completion listener
public final class EmptyCompletionListener implements MyApplication.CompletionListener {
//Called when completion is done
    @Override
    public final void onDone() {

    }
}
