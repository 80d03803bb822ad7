/*
 * Hosts three fragment pages in a swipe-disabled pager driven by a bottom radio group, and loads
 * five lists of CandyBean from bundled JSON assets that other code reads through the getters.
 * onCreate builds the pager and tab wiring first, then calls initJson last, so each list is null
 * until onCreate has run. All five lists are parsed with the same Gson instance and one
 * List<CandyBean> type token.
 */
package com.lanvoro.android.candy.shell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.lanvoro.android.candy.shell.bean.CandyBean;
import com.lanvoro.android.candy.shell.fragment.FindFragment;
import com.lanvoro.android.candy.shell.fragment.HomeFragment;
import com.lanvoro.android.candy.shell.fragment.MineFragment;
import com.lanvoro.android.candy.shell.util.AssetsJsonFileUtils;
import com.lanvoro.android.candy.shell.view.NoScrollVP;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private NoScrollVP viewPager;

    private List<CandyBean> candyQuWenList;
    private List<CandyBean> candyMakeList;
    private List<CandyBean> candySortList;
    private List<CandyBean> candyOtherList;
    private List<CandyBean> candyColorList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);

        // A limit of 2 with three pages keeps every fragment alive whichever tab is shown, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        List<Fragment> listFragments = new ArrayList<>();
        listFragments.add(new HomeFragment());
        listFragments.add(new FindFragment());
        listFragments.add(new MineFragment());
        BaseFragmentPagerAdapter myPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), listFragments);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setCurrentItem(0);

        RadioGroup radioGroup = findViewById(R.id.rg_tab);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids map to page indices 0, 1 and 2 in the order the fragments were added,
                // and false jumps without the scroll animation. An id matching none of the three
                // leaves the page unchanged.
                if (checkedId == R.id.rb_1) {
                    viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_2) {
                    viewPager.setCurrentItem(1, false);
                }  else if (checkedId == R.id.rb_3) {
                    viewPager.setCurrentItem(2, false);
                }
            }
        });

        initJson();
    }

    /**
     * Reads each asset file to a string with AssetsJsonFileUtils and converts it into a list of
     * CandyBean. The file names fix which getter returns which data; for example, candy_make.json
     * feeds getCandyMakeList.
     */
    private void initJson() {
        Gson gson = new Gson();

        String candyQuWenJson = AssetsJsonFileUtils.getJson(this, "candy_quwen.json");
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose, so Gson builds CandyBean objects rather than generic maps.
        java.lang.reflect.Type type = new TypeToken<List<CandyBean>>() {}.getType();
        candyQuWenList = gson.fromJson(candyQuWenJson, type);

        String candyMakeJson = AssetsJsonFileUtils.getJson(this, "candy_make.json");
        candyMakeList = gson.fromJson(candyMakeJson, type);

        String candyOtherJson = AssetsJsonFileUtils.getJson(this, "candy_other.json");
        candyOtherList = gson.fromJson(candyOtherJson, type);

        String candySortJson = AssetsJsonFileUtils.getJson(this, "candy_sort.json");
        candySortList = gson.fromJson(candySortJson, type);

        String candyColorJson = AssetsJsonFileUtils.getJson(this, "candy_color.json");
        candyColorList = gson.fromJson(candyColorJson, type);
    }

    /**
     * Returns the field itself, not a copy, so changes made by one caller show up for every other
     * reader.
     */
    public List<CandyBean> getCandyMakeList() {
        return candyMakeList;
    }

    public void setCandyMakeList(List<CandyBean> candyMakeList) {
        this.candyMakeList = candyMakeList;
    }

    public List<CandyBean> getCandyQuWenList() {
        return candyQuWenList;
    }

    public void setCandyQuWenList(List<CandyBean> candyQuWenList) {
        this.candyQuWenList = candyQuWenList;
    }

    public List<CandyBean> getCandySortList() {
        return candySortList;
    }

    public void setCandySortList(List<CandyBean> candySortList) {
        this.candySortList = candySortList;
    }

    public List<CandyBean> getCandyOtherList() {
        return candyOtherList;
    }

    public void setCandyOtherList(List<CandyBean> candyOtherList) {
        this.candyOtherList = candyOtherList;
    }

    public List<CandyBean> getCandyColorList() {
        return candyColorList;
    }

    public void setCandyColorList(List<CandyBean> candyColorList) {
        this.candyColorList = candyColorList;
    }
}
