/*
 * Shows the nine birth-date groups as a plain list, and passes the tapped row's index on to the
 * reading screen.
 */
package brinoria.babyname;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the birth-date readings. A tapped reading opens PiranthaThethiPalangalView at its index;
 * titles follow the order of that screen's pages.
 */
public class PiranthaThethiPalangal extends AppCompatActivity {

    /**
     * Entry k holds the days whose digits add up to k+1. For example, 28 gives 2+8=10, then 1+0=1,
     * so it sits in entry 0.
     */
    public static String[] titles = {"1, 10, 19, 28 தேதிகளில் பிறந்தவர்கள்",
            "2, 11, 20, 29 தேதிகளில் பிறந்தவர்கள்", "3, 12, 21, 30 தேதிகளில் பிறந்தவர்கள்",
            "4, 13, 22, 31 தேதிகளில் பிறந்தவர்கள்", "5, 14, 23 தேதிகளில் பிறந்தவர்கள்",
            "6, 15, 24 தேதிகளில் பிறந்தவர்கள்", "7, 16, 25 தேதிகளில் பிறந்தவர்கள்",
            "8, 17, 26 தேதிகளில் பிறந்தவர்கள்", "9, 18, 27 தேதிகளில் பிறந்தவர்கள்"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pirantha_thethi_palangal);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PiranthaThethiPalangal.this, PiranthaThethiPalangalView.class);
                // The adapter shows titles in array order, so position 0 means the 1, 10, 19, 28
                // group.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
