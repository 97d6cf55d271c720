// Stands for the text recognition library's recognised text: a line (its elements are words)
// or a word (no elements).
package text;

import java.util.ArrayList;
import java.util.List;

public class Text {
    public String value = "";
    public List<Text> elements = new ArrayList<>();

    public String getValue() {
        return value;
    }

    public List<Text> getElements() {
        return elements;
    }
}
