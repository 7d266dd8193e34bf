package mu.kom.directory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import mu.kom.directory.model.MruContactUrgences;

/**
 * Rows of the results screen: an addressitem per contact with its name, phone and address. Each row
 * carries its ViewHolder as tag, which the results screen's click handlers read.
 */
public class AnnuArrayAdapter extends ArrayAdapter<MruContactUrgences> {
	public AnnuArrayAdapter(Context context, int resource, List<MruContactUrgences> contacts) {
		super(context, resource, contacts);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.addressitem, parent, false);
			holder = new ViewHolder();
			holder.textView1 = (TextView) convertView.findViewById(R.id.text1);
			holder.textView2 = (TextView) convertView.findViewById(R.id.text2);
			holder.textView3 = (TextView) convertView.findViewById(R.id.text3);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MruContactUrgences contact = getItem(position);
		holder.textView1.setText(contact.name);
		holder.textView2.setText(contact.phone);
		holder.textView3.setText(contact.address);
		return convertView;
	}

	public static class ViewHolder {
		public TextView textView1;
		public TextView textView2;
		public TextView textView3;
	}
}
