/*
 * Lists every contact in a fast-scroll, alphabet-indexed RecyclerView. A ContactsLoader is started
 * in onCreate, and its result is copied into the static list in onContactsLoaded. startSelection
 * opens a contextual ActionMode whose menu deletes the selected contacts through
 * DeleteContactsTask, toggles select-all, or shares the first selected contact as a vCard file.
 * onResume attaches or detaches a swipe helper according to the "swipe_action" setting, then
 * rebuilds the adapter. The static selectedContacts list and the two selection flags form the
 * selection state, and onDestroyActionMode resets them together.
 */
package app.contacts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Utills.LinearLayoutManagerWithSmoothScroller;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

import app.calls.ContactsAdapter;
import app.calls.SelectionListener;
import app.dialog.TypedHolder;
import listeners.ContactCountListener;
import loaders.ContactsLoader;

import model.Contact;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists all contacts. The views, adapter and lists are static so DeleteContactsTask and the action
 * listeners can reach them. Each onCreateView() call replaces them with the latest view's objects.
 */
public class ContactsFragment extends ContactListFragment implements SelectionListener, ActionMode.Callback {

  public static AlphabetIndexFastScrollRecyclerView contactsRecyclerView;
  public static ImageView emptyImageView;
  public static TextView emptyText;

  public static ContactsAdapter contactsAdapter;
  /**
   * Reassigned in every onCreateView(), so read the field each time rather than keeping an earlier
   * reference.
   */
  public static ArrayList<Contact> contacts = new ArrayList<>();
  /**
   * Holds the contacts chosen in action mode. DeleteContactsTask receives this same instance, and
   * it is cleared whenever the action mode ends or a deletion finishes.
   */
  public static final ArrayList<Contact> selectedContacts = new ArrayList<>();
  /**
   * finishSelection does nothing while this is false.
   */
  public static boolean selectionActive = false;

  /**
   * Null whenever no action mode is shown; onDestroyActionMode clears it.
   */
  public static ActionMode actionMode;
  public ItemTouchHelper swipeTouchHelper;
  public ContactCountListener countListener;
  /**
   * Per-instance guard that stops startSelection from opening a second ActionMode.
   * onDestroyActionMode clears it.
   */
  public boolean actionModeActive = false;
  public TypedHolder settings;

  /**
   * With three contacts selected the title reads "3 selected"; when no action mode is showing,
   * nothing happens.
   */
  public static void updateActionTitle() {
    if (actionMode != null) {
      actionMode.setTitle(selectedContacts.size() + " selected");
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement ContactCountListener, otherwise attaching throws.
    // onContactsLoaded later casts the same object further to MainActivity.
    if (!(context instanceof ContactCountListener)) {
      throw new RuntimeException(context.toString() + " must implement ContactCountListener");
    }
    this.countListener = (ContactCountListener) context;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses loader id 0 with no args. ContactListFragment receives the callbacks and forwards them
    // to createLoader and onContactsLoaded.
    LoaderManager.getInstance(this).initLoader(0, null, this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(2131558491, container, false);
    // A fresh list replaces the static one, so the adapter built below and onContactsLoaded work
    // on this same instance.
    contacts = new ArrayList<>();
    var context = getActivity();
    settings = new TypedHolder((Context) context);

    contactsRecyclerView = root.findViewById(R.id.recyclerAll);
    requireActivity();
    contactsRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(RecyclerView.VERTICAL));
    contactsAdapter = new ContactsAdapter(contacts, getActivity(), this);
    contactsRecyclerView.setAdapter(contactsAdapter);
    contactsRecyclerView.setIndexTextSize(11);
    contactsRecyclerView.setIndexBarTextColor("#6A6A6A");
    contactsRecyclerView.setIndexBarColor("#6A6A6A");
    contactsRecyclerView.setIndexbarHighLateTextColor("#21A06B");
    contactsRecyclerView.setIndexBarHighLateTextVisibility(true);
    contactsRecyclerView.setIndexBarTransparentValue(0.0f);
    Context fontContext = requireActivity();
    // A restricted context cannot load font resources, so in that case the index bar typeface is
    // set to null.
    contactsRecyclerView.setTypeface(fontContext.isRestricted() ? null
        : ResourcesCompat.getFont(fontContext, 2131296257));
    contactsRecyclerView.setPreviewVisibility(true);

    emptyImageView = root.findViewById(R.id.emptyImageAll);
    emptyText = root.findViewById(R.id.emptyTextAll);

    return root;
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // After detach the listener is null, so the title update in onContactsLoaded throws and its
    // catch block swallows the error.
    countListener = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    ItemTouchHelper helper;
    AlphabetIndexFastScrollRecyclerView target;
    var settings = this.settings;
    // With "swipe_action" on, a new helper (flags 12, mode 0) replaces the previous one on every
    // onResume(). With it off, any previous helper is detached.
    if (settings.getBoolean2("swipe_action", false)) {
      if (swipeTouchHelper != null) {
        // Detaching the old helper first keeps two helpers from handling the same list.
        swipeTouchHelper.attachToRecyclerView(null);
      }
      helper = new ItemTouchHelper(new SwipeActionCallback(this, 12, 0));
      swipeTouchHelper = helper;
      target = contactsRecyclerView;
      helper.attachToRecyclerView(target);
    } else {
      Log.d("swipe_actioncontacts", "onResume: swipe");
      helper = swipeTouchHelper;
      if (helper != null) {
        target = null;
        helper.attachToRecyclerView(target);
      }
    }
    // Adapter and layout manager are rebuilt on every onResume(). This replaces the smooth-scrolling
    // layout manager set in onCreateView() with a plain LinearLayoutManager.
    contactsAdapter = new ContactsAdapter(contacts, getActivity(), this);
    var rv = contactsRecyclerView;
    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
    contactsRecyclerView.setAdapter(contactsAdapter);
    // The new adapter wraps the static contacts list, so it shows whatever the loader last put
    // there.
    contactsAdapter.notifyDataSetChanged();
  }

  @Override
  public final ContactsLoader createLoader() {
    return new ContactsLoader(getActivity());
  }

  @Override
  public final void onContactsLoaded(List contacts) {
    // A null result is logged here and then handled below like an empty one.
    if (contacts == null) {
      Log.e("Contacts", "Contacts list is null");
    }

    // A null or empty result empties the static list and adapter and shows the empty state.
    if (contacts == null || contacts.isEmpty()) {
      // Clearing instead of reassigning keeps the list instance that the adapter already holds.
      ContactsFragment.contacts.clear();
      contactsAdapter.refreshSections();
      contactsAdapter.notifyDataSetChanged();
      emptyImageView.setVisibility(View.VISIBLE);
      emptyText.setText(2131951910);
      emptyText.setVisibility(View.VISIBLE);
    } else {
      ContactsFragment.contacts.clear();
      // Copies the items, so the loader's own list is never mutated by deletions.
      ContactsFragment.contacts.addAll(contacts);
      ContactsAdapter adapter = contactsAdapter;
      adapter.refreshSections();
      adapter.notifyDataSetChanged();
      // Any exception here is printed and ignored, including a null listener or a host that is not
      // MainActivity.
      try {
        var listener = countListener;
        int count = ContactsFragment.contacts.size();
        if (count > 0) {
          ((MainActivity) listener).titleView.setText(((MainActivity) listener).getString(2131951656));
        } else {
          ((MainActivity) listener).titleView.setText(((MainActivity) listener).getString(2131951656));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      contactsAdapter.notifyDataSetChanged();
      // Hides the empty state that an earlier empty result may have shown.
      emptyImageView.setVisibility(View.GONE);
      emptyText.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onContactsCleared() {
    var adapter = contactsAdapter;
    // Only the adapter's list is replaced; the static contacts list keeps its items.
    adapter.allContacts = new ArrayList<>();
    adapter.refreshSections();
    adapter.notifyDataSetChanged();
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Returning false tells the framework that the menu was not changed.
    return false;
  }

  /**
   * Requires actionMode to be non-null while selectionActive is true. finish() also calls
   * onDestroyActionMode, which clears the same state again.
   */
  public final void finishSelection() {
    if (selectionActive) {
      selectedContacts.clear();
      actionMode.finish();
      contactsAdapter.notifyDataSetChanged();
      selectionActive = false;
    }
  }

  @Override
  public final void onSelectionChanged() {
    if (actionModeActive) {
      updateActionTitle();
    }
  }

  @Override
  public final boolean startSelection() {
    // A second call while the mode is open reports success without starting another mode.
    if (actionModeActive) {
      return true;
    }
    // startActionMode calls onCreateActionMode to inflate the menu before it returns.
    actionMode = requireActivity().startActionMode(this);
    actionModeActive = true;
    updateActionTitle();
    return true;
  }

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.delete) {
      var list = selectedContacts;
      requireActivity();
      // Mode 0 makes the task update this fragment's static list and adapter. The live
      // selectedContacts list is passed, and the task clears it when it finishes.
      var task = new DeleteContactsTask(this, list, requireActivity(), 0);
      task.execute();
      return true;
    }
    if (itemId == R.id.selectAll) {
      var selected = selectedContacts;
      // Select-all compares counts only: with 5 of 5 selected it clears the selection, and with 3
      // of 5 it selects all 5.
      if (selected.size() == contacts.size()) {
        selected.clear();
        if (actionMode != null) {
          actionMode.setTitle(selected.size() + " selected");
        }
        contactsAdapter.notifyDataSetChanged();
      } else {
        selected.clear();
        selected.addAll(contacts);
        if (actionMode != null) {
          actionMode.setTitle(selected.size() + " selected");
        }
        contactsAdapter.notifyDataSetChanged();
      }
      return true;
    }
    if (itemId == R.id.share) {
      // Shares only the first selected contact as a vCard 3.0, with N ordered last;first;middle.
      // An empty selection shares nothing. Null fields are appended as the text "null".
      if (selectedContacts.isEmpty()) {
        return true;
      }
      var sb = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\nFN:")
          .append(selectedContacts.get(0).name)
          .append("\nN:").append(selectedContacts.get(0).lastName)
          .append(";").append(selectedContacts.get(0).name)
          .append(";").append(selectedContacts.get(0).middleName)
          .append(";;\nORG:").append(selectedContacts.get(0).company)
          .append("\nTEL:").append(selectedContacts.get(0).phoneNumbers.toString())
          .append("\nNOTE:").append(selectedContacts.get(0).note)
          .append("\nEND:VCARD");
      String v = sb.toString();

      File file = null;
      try {
        // Writes to the app-specific external documents directory. If that directory is null,
        // nothing is written and sharing is skipped; an IOException is printed.
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (dir != null) {
          // Each share overwrites the same Contacts.vcf file.
          file = new File(dir, "Contacts.vcf");
          try (FileWriter fw = new FileWriter(file)) {
            fw.write(v);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      }

      if (file != null && file.exists()) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        var uri =
            FileProvider.getUriForFile(
                getActivity(), "com.zentarel.recentdialer.provider",
                file);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/x-vcard");
        i.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI for this one share.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(i, "Share Contact");
        startActivity(chooser);
      }
      return true;
    }
    // Unknown item ids are left for other handlers.
    return false;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    mode.getMenuInflater().inflate(2131689475, menu);
    return true;
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {
    // The framework calls this however the mode ends, including through finishSelection, so all
    // selection state is reset here.
    selectionActive = false;
    actionModeActive = false;
    selectedContacts.clear();
    contactsAdapter.notifyDataSetChanged();
    actionMode = null;
  }
}
