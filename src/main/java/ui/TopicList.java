package ui;

import java.util.List;

public class TopicList extends f7.a_2<ValuePair>
{
    public TopicList(String caption, List<ValuePair> valuePairs)
    {
        // Caption and list are passed on unchanged to f7.a_2.
        super(caption, valuePairs);
    }
}
