package austin.util;

import java.util.ArrayList;

/**
 * A list that takes ints as Integers beside any other object, such as a list of ids.
 */
public class MultiTypeList extends ArrayList {

    public MultiTypeList() {
        super();
    }

    public MultiTypeList(int initialCapacity) {
        super(initialCapacity);
    }

    public void addInt(int value) {
        add(Integer.valueOf(value));
    }
}
