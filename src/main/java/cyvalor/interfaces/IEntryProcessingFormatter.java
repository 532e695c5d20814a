package cyvalor.interfaces;

/**
 * Writes the entries of a work list in the form in which they are handed on for processing.
 */
public interface IEntryProcessingFormatter {
}
