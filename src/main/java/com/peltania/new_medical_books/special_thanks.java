package com.peltania.new_medical_books;

import android.os.Bundle;

import f.g_2;

public class special_thanks extends g_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_thanks);
    }
}
