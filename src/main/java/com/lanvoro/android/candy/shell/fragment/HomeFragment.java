/*
 * Builds the Home page from the hosting MainActivity's 趣闻 and make lists, setting each on its
 * adapter before showList attaches it; showList is also reused by FindFragment and MineFragment
 * for their own lists.
 */
package com.lanvoro.android.candy.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvoro.android.candy.shell.MainActivity;
import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.adapter.CandyMakeAdapter;
import com.lanvoro.android.candy.shell.adapter.CandyQuWenAdapter;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        MainActivity activity = (MainActivity) getActivity();

        CandyQuWenAdapter quWenAdapter = new CandyQuWenAdapter();
        quWenAdapter.setData(activity.getCandyQuWenList());
        showList(view, R.id.rv_quwen, quWenAdapter);

        CandyMakeAdapter makeAdapter = new CandyMakeAdapter();
        makeAdapter.setData(activity.getCandyMakeList());
        showList(view, R.id.rv_make, makeAdapter);
        return view;
    }

    /**
     * Shows the adapter's items as a vertical list in the RecyclerView with the given id.
     */
    static void showList(View root, int id, RecyclerView.Adapter<?> adapter) {
        // The id must be inside root, or list is null and the next line throws.
        RecyclerView list = root.findViewById(id);
        // Each call makes its own LinearLayoutManager, since one layout manager can serve only one
        // RecyclerView; its default orientation gives the vertical list.
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
    }
}
