/*
 * Builds the Mine page: shows MainActivity's other list through HomeFragment.showList and makes
 * the privacy text open WebViewActivity on a bundled page.
 */
package com.lanvoro.android.candy.shell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvoro.android.candy.shell.MainActivity;
import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.activity.WebViewActivity;
import com.lanvoro.android.candy.shell.adapter.CandyOtherAdapter;

public class MineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        MainActivity activity = (MainActivity) getActivity();

        CandyOtherAdapter otherAdapter = new CandyOtherAdapter();
        otherAdapter.setData(activity.getCandyOtherList());
        HomeFragment.showList(view, R.id.rv_other, otherAdapter);

        view.findViewById(R.id.tv_privacy).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            // The asset URL points the WebView at privacy.html in the app's assets folder, so the
            // page ships inside the app; WebViewActivity reads it from the webUrl extra.
            intent.putExtra("webUrl", "file:///android_asset/privacy.html");
            startActivity(intent);
        });
        return view;
    }
}
