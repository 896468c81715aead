package com.Telsalor.minimal;

import androidx.appcompat.app.AppCompatActivity;

/** The privacy page opened from the grid's PrivacyClick. */
public class InfoPage extends AppCompatActivity {

    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
