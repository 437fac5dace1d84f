/*
 * Callback that hands a filled DocumentTypeChooseBean to the code that adds the document.
 */
package io.dcloud.home_module.minterface;

import io.dcloud.home_module.entity.DocumentTypeChooseBean;

public interface OnAddDocumentListener {
    void addDocument(DocumentTypeChooseBean bean);
}
