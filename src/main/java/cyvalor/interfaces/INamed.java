package cyvalor.interfaces;

/**
 * Something shown by a type label and a name, such as the objects select beans list.
 */
public interface INamed {

    String getType();

    String getName();
}
