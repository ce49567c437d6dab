/*
 * Activity with a text box and two buttons. The submit button reads the text: if it is non-empty,
 * a success toast is shown and the screen closes; otherwise the user is asked to enter content and
 * the screen stays open. The other button only closes the screen.
 */
package com.garnevik.soundchange.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garnevik.soundchange.R;
import com.garnevik.soundchange.utils.getWindows;

public class yjfk extends Activity {
    private EditText edt;
    private Button tj;
    private LinearLayout fh;
    /**
     * Holds the last submitted text; it is overwritten on each submit tap.
     */
    String nr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.yjfk_layout);

        edt = findViewById(R.id.yjfk_edt);
        tj = findViewById(R.id.yjfk_tj);
        fh = findViewById(R.id.yjfk_fh);

        tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nr = edt.getText().toString();
                // Only the length is checked, so whitespace counts as content: a single space has
                // length 1 and is accepted.
                if (nr.length()>0){
                    Toast.makeText(yjfk.this,"提交成功！",Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(yjfk.this,"请输入内容",Toast.LENGTH_SHORT).show();
                }
            }
        });

        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
