package com.inventory.android.iitjeedoha.view;

import java.util.List;

/**
 * Multi-selection picker. Its listener tells the chosen items by position and by text.
 */
public class ExtraoptionMultiSelectionSpinner {

    public interface OnMultipleItemsSelectedListener {
        void selectedExtraOtionId(List<Integer> selectedIds);

        void selectedExtraOtionStrings(List<String> selectedStrings);
    }
}
