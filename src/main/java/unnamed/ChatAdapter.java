package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;

/**
 * The messages of a booking's chat, oldest first; the merchant's own messages sit on the right
 * with their sending state.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    public final ArrayList<ChatMessage> items = new ArrayList<>();

    public ChatMessage getItem(int position) {
        return items.get(position);
    }

    public void setItem(int position, ChatMessage message) {
        items.set(position, message);
        notifyItemChanged(position);
    }

    public void addItem(ChatMessage message, int position) {
        items.add(position, message);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ChatMessage message = items.get(position);
        boolean mine = message.getUser() == null || message.getUser().getRole() == 1L;
        ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
        holder.messageView.setText(message.isDeleted() ? holder.itemView.getContext().getString(R.string.ex_label_deleted) : message.getMessage());
        String time = message.getSendTime() != null ? message.getSendTime() : "";
        if (message.status == 1) {
            time = holder.itemView.getContext().getString(R.string.ex_chat_sending);
        } else if (message.status == 2) {
            time = holder.itemView.getContext().getString(R.string.ex_chat_send_failed);
        } else if (message.isEdited()) {
            time = time + " " + holder.itemView.getContext().getString(R.string.ex_chat_edited);
        }
        holder.timeView.setText(time);
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView messageView;
        public final TextView timeView;

        public MessageHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.tv_message);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
