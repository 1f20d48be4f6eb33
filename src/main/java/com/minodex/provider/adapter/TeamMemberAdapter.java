/*
 * Shows a team's members in a RecyclerView and draws the list's last entry as an operation row
 * with an add-member link and a delete button, not as a member. An edit-mode flag switches between
 * browsing and selecting. In browse mode, tapping a member row asks the listener for that member's
 * details. In select mode, each member row shows a checkbox that toggles the member in an internal
 * selection list, and the delete button passes that list to the listener. The list, the mode and
 * the listener are set through chained setters, and the listener must be set before any click is
 * handled.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.provider.R;
import com.minodex.provider.api.bean.TeamMembers;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberAdapter extends RecyclerView.Adapter {
    private List<TeamMembers.MembersBean> mMembersBeans;
    /**
     * Holds the members chosen in edit mode. Neither setMembersBeans nor setEditMode clears it,
     * and the same list object is passed to onDeleteMember.
     */
    private List<TeamMembers.MembersBean> mSelectedMembersBeans = new ArrayList<>();
    private MyTeamListener mMyTeamListener;
    /**
     * 0 means browse mode. Every check below compares only against 0, so any other value means
     * select mode.
     */
    private int mEditMode = 0;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    private Context mContext;

    public List<TeamMembers.MembersBean> getMembersBeans() {
        return mMembersBeans;
    }

    /**
     * Does not notify the RecyclerView, so callers must request a refresh after replacing the
     * list. The last entry of the new list becomes the operation row.
     */
    public TeamMemberAdapter setMembersBeans(List<TeamMembers.MembersBean> membersBeans) {
        mMembersBeans = membersBeans;
        return this;
    }

    public int getEditMode() {
        return mEditMode;
    }

    /**
     * Rows show the new mode only after they are rebound, because this setter does not call
     * notifyDataSetChanged.
     */
    public TeamMemberAdapter setEditMode(int editMode) {
        mEditMode = editMode;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        // getItemViewType returns type 0 only for the last position.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_op_team_member, parent, false);
            return new OpTeamMemberHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_team_member, parent, false);
            return new TeamMmberHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The final entry becomes the operation row. With three entries, positions 0 and 1 are
        // members and position 2 is the add/delete row, and a one-entry list shows only that row.
        if (position == (mMembersBeans.size() - 1)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Member rows bind the entry at the same position, so the entry at the last position is
        // never shown as a member.
        if (holder instanceof TeamMmberHolder) {
            TeamMmberHolder vh = (TeamMmberHolder) holder;
            final TeamMembers.MembersBean membersBean = mMembersBeans.get(position);

            vh.mTvMemberName.setText(membersBean.getMemberName());
            vh.mTvMemberPhone.setText(membersBean.getMemberPhone());

            // The listener is replaced on every bind, so a recycled view always refers to its
            // current entry. In select mode a tap on the row does nothing.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getEditMode() == 0) {
                        mMyTeamListener.onTeamMemberDetails(membersBean);
                    }
                }
            });

            if (getEditMode() == 0) {
                vh.mIvChoose.setVisibility(View.GONE);
            } else {
                vh.mIvChoose.setVisibility(View.VISIBLE);
                // contains relies on the bean's equals, so the tick follows whatever equality
                // MembersBean defines.
                if (mSelectedMembersBeans.contains(membersBean)) {
                    vh.mIvChoose.setImageResource(R.drawable.checkbox_pressed);
                } else {
                    vh.mIvChoose.setImageResource(R.drawable.checkbox_normal);
                }
                vh.mIvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap toggles the member in the selection and then rebinds every row, so
                        // the checkbox image updates.
                        if (mSelectedMembersBeans.contains(membersBean)) {
                            mSelectedMembersBeans.remove(membersBean);
                        } else {
                            mSelectedMembersBeans.add(membersBean);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            OpTeamMemberHolder vh = (OpTeamMemberHolder) holder;
            vh.mTvAddMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMyTeamListener.onAddMember();
                }
            });

            vh.mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the live selection list rather than a copy, so changes the listener
                    // makes to it also change the adapter's selection.
                    mMyTeamListener.onDeleteMember(mSelectedMembersBeans);
                }
            });

            // Browse mode shows the add link. Select mode hides it and shows the delete button in
            // the same row.
            if (getEditMode() == 0) {
                vh.mBtnDelete.setVisibility(View.GONE);
                vh.mTvAddMember.setVisibility(View.VISIBLE);
            } else {
                vh.mBtnDelete.setVisibility(View.VISIBLE);
                vh.mTvAddMember.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so getItemViewType and onBindViewHolder are not reached
        // before setMembersBeans is called.
        return mMembersBeans == null ? 0 : mMembersBeans.size();
    }

    /**
     * Holder for a member row. ButterKnife.bind fills its fields through
     * TeamMemberAdapter$TeamMmberHolder_ViewBinding.
     */
    class TeamMmberHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_choose)
        ImageView mIvChoose;
        @BindView(R.id.tv_member_name)
        TextView mTvMemberName;
        @BindView(R.id.tv_member_phone)
        TextView mTvMemberPhone;
        @BindView(R.id.ll_member_info)
        LinearLayoutCompat mLlMemberInfo;

        public TeamMmberHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for the trailing operation row with the add link and the delete button.
     */
    class OpTeamMemberHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_add_member)
        TextView mTvAddMember;
        @BindView(R.id.btn_delete)
        AppCompatButton mBtnDelete;

        public OpTeamMemberHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MyTeamListener getMyTeamListener() {
        return mMyTeamListener;
    }

    public TeamMemberAdapter setMyTeamListener(MyTeamListener myTeamListener) {
        mMyTeamListener = myTeamListener;
        return this;
    }

    /**
     * Callbacks for the three user actions. Each is called from a click handler on the UI thread.
     */
    public interface MyTeamListener {
        void onTeamMemberDetails(TeamMembers.MembersBean membersBean);

        void onAddMember();

        void onDeleteMember(List<TeamMembers.MembersBean> selectedMembersBeans);
    }
}
