/*
 * Renders each entry of names as a freshly inflated row, choosing the typeface from the langFlags
 * entry at the same position and alternating two background colors. It also keeps a position-keyed
 * selection set that list fragments toggle during multi-select and read when sharing. It stores
 * the caller's lists, so the caller refills them and calls notifyDataSetChanged.
 */
package brinoria.babyname;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class NameAdapter extends ArrayAdapter<String>
{
    private static LayoutInflater inflater=null;
    /**
     * Holds only checked positions; an unchecked position is deleted rather than stored as false.
     */
    private SparseBooleanArray selectedItems;
    TextView textView;
    Context context;
    private List<String> names;
    private List<Integer> langFlags;

    public NameAdapter(Context context, List<String> array,List<Integer> langFlags)
    {
        super(context, array.size(), array);
        selectedItems=new SparseBooleanArray();
        this.context = context;
        inflater=LayoutInflater.from(context);
        this.names = array;
        this.langFlags = langFlags;

    }
    public SparseBooleanArray getSelectedItems()
    {
        return selectedItems;
    }

    @Override
    public void remove(String object)
    {
        names.remove(object);
        notifyDataSetChanged();
    }
    public void setChecked(int position, boolean isChecked) {
        if (isChecked)
            selectedItems.put(position, isChecked);
        else selectedItems.delete(position);
        notifyDataSetChanged();
    }

    /**
     * An absent position reads as false, so the first toggle of position 3 stores true and the
     * second deletes it.
     */
    public void toggleChecked(int position) {
        setChecked(position, !selectedItems.get(position));
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent )
    {
        View v;

        v=inflater.inflate(R.layout.listviewouputboy, null);



        textView = (TextView) v.findViewById(R.id.textView1);
        Typeface font = null;


        // English names use the default font, the rest the Tamil asset font
        if (langFlags.get(position) == 1)
        {

            font = null;
        }
        else
        {
            font=Typeface.createFromAsset(context.getAssets(), "baamini.ttf");
        }
        textView.setText(names.get(position));
        textView.setTypeface(font, Typeface.NORMAL);


        // Row 0 gets the darker gray, row 1 the lighter one, and so on.
        if (position%2==0)
        {

            v.setBackgroundColor(Color.parseColor("#616161"));
        }
        else
        {
            v.setBackgroundColor(Color.parseColor("#BDBDBD"));
        }

        return v;
    }

}
