/*
 * Binds document entries into item_document rows built by CommonAdapter, which calls convert once
 * per bound row. Each row shows the thumbnail, the certificate name, a price made of "¥" plus the
 * minimum price, and optionally a second image shared by every row. Two listeners receive only the
 * entity id: one from the add view and one from a tap anywhere on the row.
 */
package io.dcloud.home_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.home_module.R;
import io.dcloud.home_module.entity.DocumentEntity;
import io.dcloud.home_module.minterface.OpenDetailListener;
import io.dcloud.home_module.minterface.OpenDocumentSchoolListener;

import java.util.List;

public class DocumentAdapter extends CommonAdapter<DocumentEntity> {

    private OpenDocumentSchoolListener mModelListener;
    private OpenDetailListener mDetailListener;
    private String mDistinctImage;
    public DocumentAdapter(Context context, List<DocumentEntity> datas) {
        super(context, R.layout.item_document, datas);
    }

    @Override
    public void convert(CommViewHolder holder, DocumentEntity documentEntity) {
        GlideUtil.getInstance().loadImage(holder.getView(R.id.ivDocumentIcon), documentEntity.getMainThumImage());
        // The shared image is loaded into every row; when it is null or empty the view is not
        // touched.
        if (!TextUtils.isEmpty(mDistinctImage)) {
            GlideUtil.getInstance().loadImage(holder.getView(R.id.ivDocumentDistinct), mDistinctImage);
        }
        holder.setText(R.id.ivDocumentName, documentEntity.getCertificateName());
        // Example: a minimum price of 120 shows as "¥120".
        holder.setText(R.id.ivDocumentPrice, "¥" + documentEntity.getMinPrice());

        TextView tvAddDocument = holder.getView(R.id.tvAddDocument);
        tvAddDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listeners are looked up at click time, so they can be set after rows are bound;
                // with none set, the tap does nothing.
                if (mModelListener != null) {
                    mModelListener.expendDocumentInfo(documentEntity.getId());
                }
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDetailListener != null) {
                    mDetailListener.detailInfo(documentEntity.getId());
                }
            }
        });
    }

    public void setModelsListener(OpenDocumentSchoolListener listener) {
        this.mModelListener = listener;
    }

    public void setDistinctImage(String distinctImage) {
        // Does not notify, so rows already on screen get the image only when rebound.
        this.mDistinctImage = distinctImage;
    }

    public void setDetailListener(OpenDetailListener detailListener) {
        this.mDetailListener = detailListener;
    }
}
