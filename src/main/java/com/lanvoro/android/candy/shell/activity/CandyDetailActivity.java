/*
 * Shows one CandyBean's title and content, taken from the launching Intent, under a bar title
 * chosen by an int code.
 */
package com.lanvoro.android.candy.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.bean.CandyBean;

public class CandyDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.candy_detail_activity);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView appBarTitle = findViewById(R.id.app_bar_title);
        TextView detailTitle = findViewById(R.id.detail_title);
        TextView detailContent = findViewById(R.id.detail_content);
        Intent intent = getIntent();
        // The adapters put the bean under "candyData" and the code under "type". If no bean
        // arrives, every view keeps the text from the layout.
        CandyBean candy = (CandyBean) intent.getSerializableExtra("candyData");
        int type = intent.getIntExtra("type", 0);
        if (candy != null) {
            // Codes 1, 2 and 3 pick the bar title. Any other value, including the default 0 when
            // "type" is absent, leaves the layout's title in place.
            switch (type) {
                case 1:
                    appBarTitle.setText("糖果趣闻");
                    break;
                case 2:
                    appBarTitle.setText("糖果分类");
                    break;
                case 3:
                    appBarTitle.setText("糖果制作");
                    break;
            }
            detailTitle.setText(candy.getTitle());
            detailContent.setText(candy.getContent());
        }
    }
}
