/*
 * Tool screen with two rows, each of which opens its own activity only when the storage read,
 * storage write and audio recording permissions are all granted. If any of them is missing, the
 * row instead calls AppPermissions.PermissionUtils.isGrantExternalRW for the host activity.
 * onCreateView inflates the layout, and ButterKnife.bind sets the two row fields and connects
 * their clicks to onViewClicked.
 */
package com.garnevik.soundchange.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnevik.soundchange.R;
import com.garnevik.soundchange.activity.ToolDocActivity;
import com.garnevik.soundchange.activity.ToolSoundActivity;
import com.garnevik.soundchange.utils.AppPermissions;

public class ToolFragment extends Fragment {
    @BindView(R.id.tool_sound_ll)
    LinearLayout toolSoundLl;
    @BindView(R.id.tool_doc_ll)
    LinearLayout toolDocLl;

    /**
     * Overwritten each time a row launches its activity.
     */
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    //工具点击事件
    @OnClick({R.id.tool_sound_ll, R.id.tool_doc_ll})
    public void onViewClicked(View view) {
        // Both branches run the same three-permission check and differ only in the activity they
        // start.
        switch (view.getId()) {
            case R.id.tool_sound_ll:
                //判断权限有没有
                boolean permission_S = ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        & ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        & ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                // The check uses the non-short-circuit &, so all three checkSelfPermission calls
                // always run, yet the result is true only if every one is PERMISSION_GRANTED. For
                // example, with read and write granted but the microphone denied, true & true &
                // false gives false and takes the else branch.
                if (permission_S) {
                    intent = new Intent(getContext(), ToolSoundActivity.class);
                    startActivity(intent);
                } else {
                    // This tap starts no activity; the permission call is made with the host
                    // activity and the argument 1 instead.
                    AppPermissions.PermissionUtils.isGrantExternalRW(getActivity(), 1);
                }
                break;
            case R.id.tool_doc_ll:
                //判断权限有没有
                boolean permission_D = ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        & ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        & ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                // Same rule as the sound row, so the document tool also requires the microphone
                // permission along with storage.
                if (permission_D) {
                    intent = new Intent(getContext(), ToolDocActivity.class);
                    startActivity(intent);
                } else {
                    AppPermissions.PermissionUtils.isGrantExternalRW(getActivity(), 1);
                }
                break;
        }
    }
}
