package alsanor.interfaces;

/**
 * A spec map: it maps attribute paths of a source spec to attribute paths of a destination spec.
 */
public interface ISpecMap {
}
