/*
 * Builds the home screen, starts the Mobile Ads SDK, and routes taps on three views to three
 * activities. The chapter card opens Allresources, the notes card opens Resource, and the text
 * view opens Downloadfiletointernal.
 */
package app.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.peltania.new_medical_books.Downloadfiletointernal;
import com.peltania.new_medical_books.Resource;
import com.peltania.new_medical_books.Allresources;
import com.peltania.new_medical_books.R;
import com.google.android.gms.ads.MobileAds;

public class HomeFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false keeps inflate from attaching the view to container; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Initialization runs each time the view is created; AdInitListener ignores the completion
        // callback, so nothing here waits for it.
        MobileAds.initialize(getContext(), new AdInitListener());

        ((CardView)view.findViewById(R.id.chapter)).
                setOnClickListener(v -> startActivity(new Intent(getActivity(), Allresources.class)));
        ((CardView)view.findViewById(R.id.notes)).
                setOnClickListener(v -> startActivity(new Intent(getActivity(), Resource.class)));
        ((TextView)view.findViewById(R.id.alloutbooksloader)).
                setOnClickListener(v -> startActivity(new Intent(getActivity(), Downloadfiletointernal.class)));

        return view;
    }
}
