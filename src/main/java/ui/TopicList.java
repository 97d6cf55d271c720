package ui;

import java.util.List;

import section.SectionItem;

public class TopicList extends SectionItem<ValuePair>
{
    public TopicList(String caption, List<ValuePair> valuePairs)
    {
        // Caption and list are passed on unchanged to SectionItem.
        super(caption, valuePairs);
    }
}
