/*
 * Shows the raasi names in a plain list. A tap starts Raasi_Full_Details with the tapped row's
 * position as the "Details" extra. titles is public and static so that screen can look up the same
 * names by that index.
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
 * Lists the twelve raasis. A tapped raasi opens Raasi_Full_Details at its index, which also reads
 * titles for its page titles.
 */
public class Raasi_Details extends AppCompatActivity {

    /**
     * The order is the contract: a row's position is the index passed on, so tapping the fourth
     * row sends 3. Reordering the array changes which raasi the detail screen opens at.
     */
    public static String[] titles = {"மேஷம்", "ரிஷபம்", "மிதுனம்", "கடகம்", "சிம்மம்", "கன்னி",
            "துலாம்", "விருச்சிகம்", "தனுசு", "மகரம்", "கும்பம்", "மீனம்"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raasi_details);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Raasi_Details.this, Raasi_Full_Details.class);
                intent.putExtra("Details", position);
                startActivity(intent);
            }
        });
    }
}
