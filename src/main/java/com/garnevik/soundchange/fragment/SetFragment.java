/*
 * Settings screen whose three rows open a feedback activity or hand a web page to whichever app
 * handles ACTION_VIEW. onCreateView inflates the layout, and ButterKnife.bind fills the annotated
 * fields and wires the click handler before the view is returned.
 */
package com.garnevik.soundchange.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnevik.soundchange.R;
import com.garnevik.soundchange.activity.yjfk;
import com.garnevik.soundchange.utils.StringUtil;

public class SetFragment extends Fragment {
    @BindView(R.id.set_xieyi_name)
    TextView setXieyiName;
    @BindView(R.id.yjfk)
    LinearLayout yjfk;
    @BindView(R.id.yszc)
    LinearLayout yszc;
    @BindView(R.id.yhxy)
    LinearLayout yhxy;

    /**
     * Reused by each click; it is overwritten with the intent for whichever row was tapped last.
     */
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Each branch builds an intent and starts it from the fragment; an id outside the three
     * annotated ones matches no case and does nothing.
     */
    @OnClick({R.id.yjfk, R.id.yszc, R.id.yhxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yjfk:
                // yjfk here is the activity class, not the LinearLayout field of the same name.
                intent = new Intent(getContext(), yjfk.class);
                startActivity(intent);
                break;
            case R.id.yszc:
                Uri url = Uri.parse("http://203.0.113.10:8888/app/agreement/v1/privacy?an=");
                Log.v("DDD", StringUtil.encode(""));
                // ACTION_VIEW lets the system choose the app for the http link; if no installed
                // app can handle it, startActivity throws ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
                break;
            case R.id.yhxy:
                Uri url1 = Uri.parse("http://203.0.113.10:8888/app/agreement/v1/user");
                intent = new Intent(Intent.ACTION_VIEW, url1);
                startActivity(intent);
                break;
        }
    }
}
