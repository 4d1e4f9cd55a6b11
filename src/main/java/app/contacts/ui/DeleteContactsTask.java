/*
 * Deletes a list of contacts from the device contacts provider while a non-cancellable progress
 * dialog counts them. mode 0 works on ContactsFragment's static list and adapter; any other mode
 * works on FavoritesFragment's. onPreExecute shows the dialog. doInBackground deletes each contact
 * in its own batch, removes it from the fragment's list on the main thread and publishes the
 * running count. onProgressUpdate updates the dialog. onPostExecute dismisses the dialog, resets
 * the fragment's selection and shows the empty state if no contacts remain.
 */
package app.contacts.ui;

import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.calls.ContactsAdapter;

import model.Contact;

import java.util.ArrayList;
import java.util.List;

public final class DeleteContactsTask extends AsyncTask {
  /**
   * Raw list of Contact; ContactsFragment passes its live selectedContacts instance.
   */
  public final List contacts;
  public final Context context;
  /**
   * 0 targets ContactsFragment and any other value targets FavoritesFragment; every switch below
   * branches on it.
   */
  public final int mode;
  public final Fragment fragment;
  /**
   * Created in onPreExecute; updateProgress and finishDeletion assume it is already set.
   */
  public ProgressDialog progressDialog;

  public DeleteContactsTask(Fragment fragment, ArrayList contacts, FragmentActivity context, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.contacts = contacts;
    this.context = context;
  }

  public final void deleteContacts() {
    var ctx = context;
    int type = mode;
    var list = contacts;
    switch (type) {
      case 0: {
        int count = 0;
        for (var contact : (List<Contact>) list) {
          Long id = Long.valueOf(contact.id);
          if (id == null) continue;

          var ops = new ArrayList<ContentProviderOperation>();
          // Deletes every raw contact with this CONTACT_ID; once all its raw contacts are gone,
          // the provider removes the aggregated contact too.
          ops.add(
              ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                  .withSelection(ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[] {String.valueOf(id)})
                  .build());

          try {
            // One batch per contact, so a failure affects only that contact. Its exception is
            // printed, it stays in the list and the count does not advance.
            ctx.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            // Changes the fragment's static list on the main thread and tells its adapter.
            // ArrayList.remove drops only the first element that equals() the contact.
            ((FragmentActivity) ctx).runOnUiThread(() -> {
              ContactsFragment.contacts.remove(contact);
              ContactsFragment.contactsAdapter.notifyDataSetChanged();
            });

            count++;
            // The count is published only after a successful delete, so the dialog can stop short
            // of the total; with 3 of 4 deletes succeeding it ends at (3/4).
            publishProgress(new Integer[] {count});
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      }
      default: {
        int count = 0;
        for (var contact : (List<Contact>) list) {
          Long id = Long.valueOf(contact.id);
          if (id == null) continue;

          var ops = new ArrayList<ContentProviderOperation>();
          ops.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
              .withSelection(ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[] {String.valueOf(id)})
              .build());

          try {
            ctx.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            ((FragmentActivity) ctx).runOnUiThread(() -> {
              FavoritesFragment.contacts.remove(contact);
              // The favourites adapter keeps its own filtered list, so the contact is removed from
              // both lists.
              FavoritesFragment.favoritesAdapter.filteredContacts.remove(contact);
              FavoritesFragment.favoritesAdapter.notifyDataSetChanged();
            });

            count++;
            publishProgress(new Integer[] {count});
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Runs on the main thread from onPostExecute, after every per-contact removal posted by
   * deleteContacts.
   */
  public final void finishDeletion(Void result) {
    var type = mode;
    var frag = fragment;
    switch (type) {
      case 0: {
        super.onPostExecute(result);
        progressDialog.dismiss();
        ContactsFragment.selectedContacts.clear();
        var cfrag = (ContactsFragment) frag;
        cfrag.finishSelection();
        // A new adapter is built over the static list, which the deletions above have already
        // trimmed.
        ContactsFragment.contactsAdapter = new ContactsAdapter(
            ContactsFragment.contacts, cfrag.getActivity(), cfrag);
        ContactsFragment.contactsRecyclerView.setAdapter(ContactsFragment.contactsAdapter);
        ContactsFragment.contactsAdapter.notifyDataSetChanged();
        // Only shows the empty state; it is never hidden here.
        if (ContactsFragment.contacts.isEmpty()) {
          ContactsFragment.emptyImageView.setVisibility(View.VISIBLE);
          ContactsFragment.emptyText.setText(cfrag.getString(2131951910));
          ContactsFragment.emptyText.setVisibility(View.VISIBLE);
        }
        break;
      }
      default: {
        super.onPostExecute(result);
        progressDialog.dismiss();
        FavoritesFragment.selectedContacts.clear();
        var ffrag = (FavoritesFragment) frag;
        ffrag.clearSelection();
        FavoritesFragment.favoritesAdapter.notifyDataSetChanged();
        if (FavoritesFragment.contacts.isEmpty()) {
          FavoritesFragment.emptyImage.setVisibility(View.VISIBLE);
          FavoritesFragment.emptyText.setText(ffrag.getString(2131951755));
          FavoritesFragment.emptyText.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * Progress values are counts, so 2 of 5 gives "(2/5)", against the same total that onPreExecute
   * set as the dialog maximum.
   */
  public final void updateProgress(Integer... progress) {
    int type = mode;
    var list = contacts;
    switch (type) {
      case 0: {
        super.onProgressUpdate(progress);
        progressDialog.setProgress(progress[0]);
        progressDialog.setMessage(
            "Deleting Contacts... (" + progress[0] + "/" + list.size() + ")");
        break;
      }
      default: {
        super.onProgressUpdate(progress);
        progressDialog.setProgress(progress[0]);
        progressDialog.setMessage(
            "Deleting Contacts... (" + progress[0] + "/" + list.size() + ")");
      }
    }
  }

  @Override
  public final Object doInBackground(Object[] params) {
    // Both modes run the same method; deleteContacts itself branches on mode.
    switch (mode) {
      case 0: {
        deleteContacts();
        return null;
      }
      default: {
        deleteContacts();
        return null;
      }
    }
  }

  @Override
  public final void onPostExecute(Object result) {
    switch (mode) {
      case 0:
        finishDeletion((Void) result);
        break;
      default:
        finishDeletion((Void) result);
    }
  }

  @Override
  public final void onPreExecute() {
    var ctx = context;
    int type = mode;
    var list = contacts;
    switch (type) {
      case 0: {
        super.onPreExecute();
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Deleting contacts...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum equals the number of contacts, which matches the counts published by
        // deleteContacts.
        progressDialog.setMax(list.size());
        // Not cancellable, so the dialog stays until finishDeletion dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        break;
      }
      default: {
        super.onPreExecute();
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Deleting contacts...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(list.size());
        progressDialog.setCancelable(false);
        progressDialog.show();
      }
    }
  }

  @Override
  public final void onProgressUpdate(Object[] progress) {
    switch (mode) {
      case 0:
        updateProgress((Integer[]) progress);
        break;
      default:
        updateProgress((Integer[]) progress);
    }
  }
}
