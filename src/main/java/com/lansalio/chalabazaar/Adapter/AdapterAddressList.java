/*
 * Lists saved addresses in a RecyclerView and highlights one of them as selected. Each bind copies
 * the address type, name, full address and mobile number from the model into the row. It then
 * draws the tick and selected card background only on the row whose position equals
 * checkedPosition. A tap opens ActivityAddToCard, stores the tapped position and rebinds every
 * row, so the highlight moves to that row.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.Model.modelAddressList;
import com.lansalio.chalabazaar.R;

import java.util.List;

public class AdapterAddressList extends RecyclerView.Adapter<AdapterAddressList.HolderService>{

    private List<modelAddressList> userAddressList;
    private Context context;
    /**
     * Shared by all rows. As an int field it starts at 0, so the first address is drawn selected
     * before any tap.
     */
    private int checkedPosition  ;

    public AdapterAddressList(List<modelAddressList> userAddressList, Context context) {
        this.userAddressList = userAddressList;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterAddressList.HolderService onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_list_layout, parent, false);
        return new HolderService(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderService holder, int position) {

        holder.tv_address_type.setText(userAddressList.get(position).getTv_address_type());
        holder.UserName.setText(userAddressList.get(position).getUserName());
        holder.tv_full_address.setText(userAddressList.get(position).getTv_full_address());
        holder.Mobile_No.setText(userAddressList.get(position).getMobile_No());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(context, ActivityAddToCard.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is
                    // not an Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                // position is the index captured when this row was bound. notifyDataSetChanged
                // rebinds every visible row, so the previously selected row loses its tick.
                checkedPosition = position;
                notifyDataSetChanged();
            }
        });

        // Both branches set the icon and the background, so a recycled row never keeps another
        // row's look. Example: after a tap on row 2, row 2 gets the tick and bg_selected_size, and
        // every other row gets the arrow and bg_unselected_size.
        if(checkedPosition == position){

            holder.iv_select_address.setImageDrawable(context.getResources().getDrawable(R.drawable.tick));
            holder.card_Top.setBackground(context.getDrawable(R.drawable.bg_selected_size));
            Log.e("SELCETEDDDDADDDD",""+checkedPosition);

        }else{
            holder.iv_select_address.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_forward_24));
            holder.card_Top.setBackground(context.getDrawable(R.drawable.bg_unselected_size));

        }

    }

    @Override
    public int getItemCount() {
        return userAddressList.size();
    }

    public class HolderService extends RecyclerView.ViewHolder{

        private TextView tv_address_type,UserName,tv_full_address,Mobile_No;
        private ImageView ivEditAddress,ivDeleteAddress,iv_select_address;
        private CardView card_Top;

        public HolderService(@NonNull View itemView) {
            super(itemView);

            card_Top = itemView.findViewById(R.id.card_Top);
            ivEditAddress = itemView.findViewById(R.id.ivEditAddress);
            ivDeleteAddress = itemView.findViewById(R.id.ivDeleteAddress);
            iv_select_address = itemView.findViewById(R.id.iv_select_address);
            tv_address_type = itemView.findViewById(R.id.tv_address_type);
            UserName = itemView.findViewById(R.id.UserName);
            tv_full_address = itemView.findViewById(R.id.tv_full_address);
            Mobile_No = itemView.findViewById(R.id.Mobile_No);

        }
    }
}
