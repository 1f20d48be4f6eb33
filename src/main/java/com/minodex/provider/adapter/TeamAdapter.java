/*
 * Shows a list of teams in which the last position is drawn as an operations row instead of a
 * team. In mode 0 the checkboxes are hidden, a tap on a team asks for its details, and the
 * operations row shows the add text. In any other mode the checkboxes toggle teams in
 * mSelectedTeamsBeans and redraw the list, and the operations row shows a delete button that hands
 * the selection to the listener. The setters only store values, so the caller must notify the
 * adapter for a change to appear.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.provider.R;
import com.minodex.provider.api.bean.BranchTeams;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是班组列表
 */

public class TeamAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    private Context mContext;
    private List<BranchTeams.TeamsBean> mTeamsBeans;
    /**
     * Teams ticked in edit mode; contains and remove rely on the bean's equals. Nothing in this
     * class clears the list, so it survives mode switches.
     */
    private List<BranchTeams.TeamsBean> mSelectedTeamsBeans = new ArrayList<>();
    /**
     * Every check compares with 0, so any nonzero value acts as edit mode.
     */
    private int mEditMode = 0; /* 0: 退出编辑模式 1: 处于编辑模式 */

    public int getEditMode() {
        return mEditMode;
    }

    public TeamAdapter setEditMode(int editMode) {
        mEditMode = editMode;
        return this;
    }

    public List<BranchTeams.TeamsBean> getTeamsBeans() {
        return mTeamsBeans;
    }

    /**
     * Stores the caller's list object itself, with no notify, so the caller's later changes to
     * that list show up here.
     */
    public TeamAdapter setTeamsBeans(List<BranchTeams.TeamsBean> teamsBeans) {
        mTeamsBeans = teamsBeans;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = null;
        mContext = viewGroup.getContext();

        // View type 0 is the operations row; any other type gets the team layout.
        if (viewType == 0) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_op_team, viewGroup, false);
            return new OpTeamHolder(itemView);
        }
        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_team, viewGroup, false);
        return new TeamHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 beans, position 2 returns 0 and positions 0 and 1 return 1, so the bean at the
        // last index is never shown as a team. getItemCount is 0 for a null list, so this line is
        // not reached then.
        if (position == mTeamsBeans.size() - 1) {
            return 0;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class decides which branch runs, and it matches the view type chosen above.
        if (viewHolder instanceof TeamHolder) {
            TeamHolder holder = (TeamHolder) viewHolder;
            final BranchTeams.TeamsBean teamsBean = mTeamsBeans.get(i);

            holder.mTvTeamName.setText(teamsBean.getName());
            holder.mTvTeamPerson.setText(teamsBean.getTeamPerson());
            holder.mTvTeamPersonPhone.setText(teamsBean.getTeamPersonPhone());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a row tap does nothing, and only the checkbox reacts.
                    if (getEditMode() == 0) {
                        mTeamListListener.onTeamDetails(teamsBean);
                    }
                }
            });

            // 如果当前为查看详细模式, 隐藏选择框
            if (getEditMode() == 0) {
                holder.mIvChoose.setVisibility(View.GONE);
            } else {
                holder.mIvChoose.setVisibility(View.VISIBLE);
                // The tick is redrawn from mSelectedTeamsBeans on every bind, so a recycled holder
                // shows the right state for its team.
                if (mSelectedTeamsBeans.contains(teamsBean)) {
                    holder.mIvChoose.setImageResource(R.drawable.checkbox_pressed);
                } else {
                    holder.mIvChoose.setImageResource(R.drawable.checkbox_normal);
                }

                holder.mIvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSelectedTeamsBeans.contains(teamsBean)) {
                            mSelectedTeamsBeans.remove(teamsBean);
                        } else  {
                            mSelectedTeamsBeans.add(teamsBean);
                        }
                        // Rebinds every row, the operations row included, instead of only this
                        // position.
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            OpTeamHolder opTeamHolder = (OpTeamHolder) viewHolder;

            opTeamHolder.mTvAddTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTeamListListener.onAddTeam();
                }
            });

            opTeamHolder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter's own selection list, so changes made through it alter
                    // the selection.
                    mTeamListListener.onDeleteTeam(mSelectedTeamsBeans);
                }
            });

            // Mode 0 shows the add text and hides delete; edit mode does the reverse.
            if (getEditMode() == 0) {
                opTeamHolder.mBtnDelete.setVisibility(View.GONE);
                opTeamHolder.mTvAddTeam.setVisibility(View.VISIBLE);
            } else {
                opTeamHolder.mBtnDelete.setVisibility(View.VISIBLE);
                opTeamHolder.mTvAddTeam.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mTeamsBeans == null ? 0 : mTeamsBeans.size();
    }

    /**
     * The fields are package-visible so that ButterKnife's binding class can assign them.
     */
    class TeamHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_choose)
        ImageView mIvChoose;
        @BindView(R.id.tv_team_name)
        TextView mTvTeamName;
        @BindView(R.id.tv_team_person)
        TextView mTvTeamPerson;
        @BindView(R.id.tv_team_person_phone)
        TextView mTvTeamPersonPhone;

        public TeamHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class OpTeamHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add_team)
        TextView mTvAddTeam;
        @BindView(R.id.btn_delete)
        AppCompatButton mBtnDelete;

        public OpTeamHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used by every click handler without a null check, so it must be set before any row can be
     * tapped.
     */
    private TeamListListener mTeamListListener;

    public TeamListListener getTeamListListener() {
        return mTeamListListener;
    }

    public TeamAdapter setTeamListListener(TeamListListener teamListListener) {
        mTeamListListener = teamListListener;
        return this;
    }

    public interface TeamListListener {
        void onAddTeam();

        void onTeamDetails(BranchTeams.TeamsBean teamsBean);

        void onDeleteTeam(List<BranchTeams.TeamsBean> teamsBeans);
    }
}
