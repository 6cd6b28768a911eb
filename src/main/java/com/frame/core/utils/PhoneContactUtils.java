package com.frame.core.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class PhoneContactUtils {

    /**
     * Expects a uri from a contact pick. Returns null when the query fails or matches no row; otherwise it gives
     * [name, first phone number], and the number is "" if the contact has none.
     */
    public static String[] getPhoneContacts(Context context, Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = context.getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            // Only the first row is read; an empty cursor is closed and null is returned.
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Joins on CONTACT_ID to fetch phone rows; the id is concatenated straight into the
            // selection string.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phone != null) {
                if (phone.getCount() > 0) {
                    phone.moveToFirst();
                    // "data1" is the column that holds the number for phone rows.
                    contact[1] = phone.getString(phone.getColumnIndex("data1"));
                } else {
                    contact[1] = "";
                }
            }
            // Runs even when phone is null, so a failed query throws here.
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }
}
