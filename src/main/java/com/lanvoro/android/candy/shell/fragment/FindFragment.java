/*
 * Builds the Find page: inflates its layout, takes the sort and colour lists from the hosting
 * MainActivity, gives each to its adapter and shows both as vertical lists through
 * HomeFragment.showList.
 */
package com.lanvoro.android.candy.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvoro.android.candy.shell.MainActivity;
import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.adapter.CandyColorAdapter;
import com.lanvoro.android.candy.shell.adapter.CandySortAdapter;

public class FindFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) getActivity();

        CandySortAdapter sortAdapter = new CandySortAdapter();
        sortAdapter.setData(activity.getCandySortList());
        HomeFragment.showList(view, R.id.rv_sort, sortAdapter);

        CandyColorAdapter colorAdapter = new CandyColorAdapter();
        colorAdapter.setData(activity.getCandyColorList());
        HomeFragment.showList(view, R.id.rv_color, colorAdapter);
        return view;
    }
}
