package cyvalor.interfaces;

import austin.enum_.gen.WorkEntryStateEnum;

import java.util.List;

import cyvalor.common.EntryNodeValidationErrors;

/**
 * An entry in a work list: it keeps the entry's state and marks, and listens to the entry's
 * events (queued, processed, validated, reverted, saved, checked out, entered a step).
 */
public interface IWorkEntry {

    IEntry getEntry();

    void setEntry(IEntry entry);

    int getId();

    boolean isMarked();

    boolean isMarkedNew();

    void setMarked(boolean bMark);

    WorkEntryStateEnum getState();

    void onEntryQueued();

    void onEntryDoneProcessing();

    List getValidationErrs();

    void onEntryValidated(List errs);

    EntryNodeValidationErrors getValidationErrors();

    void onEntryReverted();

    void onEntrySaved(boolean bSaved);

    void onEntryCheckedOut(boolean bCheckedOut);

    void onEntryEnteredStep();

    void markEntryDirty();
}
