package com.garnevik.soundchange.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.garnevik.soundchange.R;
import com.garnevik.soundchange.fragment.HomeFragment;
import com.garnevik.soundchange.fragment.SetFragment;
import com.garnevik.soundchange.fragment.ToolFragment;

/**
 * The launcher: holds the Home, Tool and Set fragments above a row of three tabs. Home shows
 * first; a tap on a tab shows its fragment and hides the others, so each keeps its state.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private final Fragment[] fragments = {new HomeFragment(), new ToolFragment(), new SetFragment()};
    private final int[] tabs = {R.id.tab_home, R.id.tab_tool, R.id.tab_set};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three fragments are made anew with the activity, so none is restored beside them.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        for (int tab : tabs) {
            findViewById(tab).setOnClickListener(this);
        }
        show(0);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view.getId()) {
                show(i);
            }
        }
    }

    private void show(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.main_container, fragment);
            }
            transaction.hide(fragment);
        }
        transaction.show(fragments[index]).commit();
    }
}
