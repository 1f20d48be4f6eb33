/*
 * Lists one row per block, each with an area field and a measure button, followed by one trailing
 * row for adding a block. getItemCount adds one to the block count, and getItemViewType marks the
 * last position as type 0. onCreateViewHolder inflates type 0 as the add row, and onBindViewHolder
 * tells the rows apart by holder class. Block rows report typed text and measure taps with their
 * position, while the add row reports a tap without one. All three events go to the registered
 * OnBlockMeasureListener, which must be set before the user interacts.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.provider.R;
import com.minodex.provider.api.bean.Block;

import java.util.ArrayList;
import java.util.List;

public class MeasureBlockAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts empty, so the adapter shows only the add row until blocks are set; passing null to
     * setBlocks has the same effect.
     */
    private List<Block> mBlocks = new ArrayList<>();
    private OnBlockMeasureListener mOnBlockMeasureListener;

    public List<Block> getBlocks() {
        return mBlocks;
    }

    public MeasureBlockAdapter setBlocks(List<Block> blocks) {
        // Stores the reference only; no redraw is requested here.
        this.mBlocks = blocks;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Type 0 is the trailing add row; every other type gets a block row.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_measure_block, parent, false);
            return new AddMeasureBlockHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_measure_block, parent, false);
            return new MeasureBlockHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddMeasureBlockHolder) {
            AddMeasureBlockHolder addMeasureBlockHolder = (AddMeasureBlockHolder) holder;
            addMeasureBlockHolder.mTvAddBlockArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnBlockMeasureListener.onAddBlock();
                }
            });
        } else if (holder instanceof MeasureBlockHolder) {
            // Block rows sit at positions below mBlocks.size(), because the last position is the
            // add row; with 3 blocks they are positions 0 to 2.
            Block block = mBlocks.get(position);
            MeasureBlockHolder measureBlockHolder = (MeasureBlockHolder) holder;
            // The watcher of the row's earlier bind goes first, so neither the setText below nor
            // later edits report to the position that the row had before.
            measureBlockHolder.mEdtMeasureBlock.removeTextChangedListener(measureBlockHolder.mWatcher);
            // A positive area is shown as Java prints the double, so 12.5 gives "12.5" and 3.0
            // gives "3.0"; zero or a negative area leaves the field empty.
            if (block.getArea() > 0.00D) {
                measureBlockHolder.mEdtMeasureBlock.setText(String.valueOf(block.getArea()));
            } else {
                measureBlockHolder.mEdtMeasureBlock.setText("");
            }
            measureBlockHolder.mTvToMeasureBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position fixed at this bind.
                    mOnBlockMeasureListener.onToMeasure(position);
                }
            });
            measureBlockHolder.mWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Passes the whole current text, not just the change, on every edit; a cleared
                    // field arrives as an empty string.
                    mOnBlockMeasureListener.onHandInput(editable.toString(), position);
                }
            };
            // Attached only after setText, so loading the stored area does not come back through
            // onHandInput; only later edits do.
            measureBlockHolder.mEdtMeasureBlock.addTextChangedListener(measureBlockHolder.mWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add row: 3 blocks give 4 rows, and a null list gives 1.
        return null != mBlocks ? mBlocks.size()+1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 0; with 3 blocks, positions 0 to 2 are type 1 and
        // position 3 is type 0.
        return position == getItemCount() - 1 ? 0 : 1;
    }

    public OnBlockMeasureListener getOnBlockMeasureListener() {
        return mOnBlockMeasureListener;
    }

    public MeasureBlockAdapter setOnBlockMeasureListener(OnBlockMeasureListener mOnBlockMeasureListener) {
        this.mOnBlockMeasureListener = mOnBlockMeasureListener;
        return this;
    }

    public class MeasureBlockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_measure_block)
        TextView mTvMeasureBlock;
        @BindView(R.id.tv_to_measure_block)
        TextView mTvToMeasureBlock;
        @BindView(R.id.edt_measure_block)
        AppCompatEditText mEdtMeasureBlock;
        /**
         * Watcher attached at the last bind, kept so the next bind can detach it. It is null until
         * the row's first bind.
         */
        TextWatcher mWatcher;

        public MeasureBlockHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AddMeasureBlockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add_block_area)
        TextView mTvAddBlockArea;

        public AddMeasureBlockHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnBlockMeasureListener {
        /**
         * position is the block's index in mBlocks as fixed at bind time.
         */
        void onToMeasure(int position);

        /**
         * area is the raw text of the field, which may be empty; nothing in this adapter parses
         * it.
         */
        void onHandInput(String area, int position);

        /**
         * Fired by a tap on the trailing add row; it carries no position.
         */
        void onAddBlock();
    }
}
