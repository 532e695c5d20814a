package austin.austinBeans;

import cyvalor.interfaces.INamed;
import cyvalor.interfaces.ISpec;

/**
 * A spec as a page holds it (one side of a spec map, for example).
 */
public class SpecBean implements INamed {

    private final ISpec m_spec;

    public SpecBean(ISpec spec) {
        m_spec = spec;
    }

    public String getType() {
        return "Spec";
    }

    public String getName() {
        return m_spec == null ? "" : m_spec.getName();
    }
}
