// Stands for the text recognition library's block of text; its elements are its lines.
package text;

import java.util.stream.Collectors;

public class TextBlock extends Text {

    @Override
    public String getValue() {
        return elements.stream().map(Text::getValue).collect(Collectors.joining("\n"));
    }

    public Iterable<Text> getLines() {
        return elements;
    }
}
