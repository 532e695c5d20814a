package alsanor.interfaces;

/**
 * A view of a catalog: the tabs (CtgTab) in which the attributes of its items are shown.
 */
public interface ICtgView {
}
