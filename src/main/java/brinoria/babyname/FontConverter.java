package brinoria.babyname;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns Tamil written in the Bamini font encoding (the ASCII codes that baamini.ttf draws as
 * Tamil) into Unicode Tamil, for text that leaves that font: shares and plain views. Characters
 * that the encoding does not use, Unicode Tamil among them, pass through unchanged.
 */
public class FontConverter {

    private static final Map<Character, String> CONSONANTS = new HashMap<>();
    private static final Map<Character, String> OTHERS = new HashMap<>();

    static {
        String[][] consonants = {
                {"f", "க"}, {"q", "ங"}, {"r", "ச"}, {"Q", "ஞ"}, {"l", "ட"}, {"z", "ண"}, {"j", "த"},
                {"e", "ந"}, {"g", "ப"}, {"k", "ம"}, {"a", "ய"}, {"u", "ர"}, {"y", "ல"}, {"t", "வ"},
                {"o", "ழ"}, {"s", "ள"}, {"w", "ற"}, {"d", "ன"}, {"[", "ஜ"}, {"]", "ஸ"}, {"&", "ஷ"},
                {"`", "ஹ"}};
        for (String[] pair : consonants) {
            CONSONANTS.put(pair[0].charAt(0), pair[1]);
        }
        String[][] others = {
                {"m", "அ"}, {"M", "ஆ"}, {",", "இ"}, {"<", "ஈ"}, {"c", "உ"}, {"C", "ஊ"}, {"v", "எ"},
                {"V", "ஏ"}, {"I", "ஐ"}, {"x", "ஒ"}, {"X", "ஓ"}, {"/", "ஃ"},
                {"h", "ா"}, {"p", "ி"}, {"P", "ீ"}, {";", "்"}, {"H", "ர்"}, {"=", "ஸ்ரீ"},
                {"F", "கு"}, {"$", "கூ"}, {"R", "சு"}, {"L", "டு"}, {"_", "டூ"}, {"Z", "ணு"},
                {"J", "து"}, {"E", "நு"}, {"G", "பு"}, {"K", "மு"}, {"A", "யு"}, {"U", "ரு"},
                {"Y", "லு"}, {"T", "வு"}, {"O", "ழு"}, {"S", "ளு"}, {"W", "று"}, {"D", "னு"}};
        for (String[] pair : others) {
            OTHERS.put(pair[0].charAt(0), pair[1]);
        }
    }

    /** mode 0 (the only one the app uses): Bamini to Unicode. */
    public static String convert(int mode, String text) {
        StringBuilder out = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            char next = i + 1 < length ? text.charAt(i + 1) : 0;
            if ((c == 'n' || c == 'N' || c == 'i') && CONSONANTS.containsKey(next)) {
                // The vowel signs e, ee and ai are typed before their consonant.
                out.append(CONSONANTS.get(next));
                i++;
                char after = i + 1 < length ? text.charAt(i + 1) : 0;
                if (c == 'i') {
                    out.append("ை");
                } else if (after == 'h') {
                    out.append(c == 'n' ? "ொ" : "ோ");
                    i++;
                } else if (c == 'n' && after == 's') {
                    out.append("ௌ");
                    i++;
                } else {
                    out.append(c == 'n' ? "ெ" : "ே");
                }
            } else if (c == 'x' && next == 's') {
                out.append("ஔ");
                i++;
            } else if ((c == '+' || c == '}' || c == '{') && out.length() > 0 && out.charAt(out.length() - 1) == 'ு') {
                out.setCharAt(out.length() - 1, 'ூ');
            } else if (c == '{') {
                out.append("ு");
            } else if (CONSONANTS.containsKey(c)) {
                out.append(CONSONANTS.get(c));
            } else if (OTHERS.containsKey(c)) {
                out.append(OTHERS.get(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
