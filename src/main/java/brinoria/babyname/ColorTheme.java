package brinoria.babyname;

import android.graphics.Color;

import java.util.Random;

/**
 * A palette for the inbox's letter icons; getColor picks one of its colours at random.
 */
public class ColorTheme {

    public static final ColorTheme DEFAULT = new ColorTheme(new int[]{
            Color.parseColor("#E57373"), Color.parseColor("#F06292"), Color.parseColor("#BA68C8"),
            Color.parseColor("#7986CB"), Color.parseColor("#4FC3F7"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#81C784"), Color.parseColor("#FFB74D"), Color.parseColor("#A1887F")});

    private final int[] colors;
    private final Random random = new Random();

    private ColorTheme(int[] colors) {
        this.colors = colors;
    }

    public int getColor() {
        return colors[random.nextInt(colors.length)];
    }
}
