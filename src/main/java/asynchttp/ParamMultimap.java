package asynchttp;

import java.util.LinkedHashMap;
import java.util.List;

/** Request parameters: each name with its values, in the order they were put. */
public class ParamMultimap extends LinkedHashMap<String, List<String>> {
}
