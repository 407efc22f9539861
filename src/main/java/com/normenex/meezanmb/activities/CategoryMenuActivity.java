/*
 * Shows one level of a menu tree, or skips it and opens a feature screen. onCreate reads the
 * category list and a position from the shared extras. It then picks a branch from the category's
 * product flag and its counts of children and items: it either lists them through showMenuItems or
 * calls startFlow directly. Tapping a child reopens this activity one level deeper through
 * openSubMenu, while tapping an item calls startFlow with that item's flow id. startFlow maps a
 * flow id to a target activity and forwards the extras, and onResult turns the first server error
 * into an alert.
 */
package com.normenex.meezanmb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.normenex.meezanmb.activities.transfer.FundsTransferInputActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.BeneficiarySummaryActivity;
import com.normenex.meezanmb.model.MenuItem;
import com.normenex.meezanmb.model.MenuOption;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.ui.components.ListViewExpanded;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import invo8.meezan.mb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class CategoryMenuActivity extends BaseActivity implements ResultListener {

    /**
     * Index into categoryList of the category this screen shows. It is read by readExtras and is 0
     * when the extra is absent.
     */
    private int menuItemPos;
    private MenuItem selectedCategory;
    private MenuOption selectedProduct;
    /**
     * Starts as the list received in the extras, which holds the shown category and its siblings.
     * showMenuItems replaces it with the shown category's children when children are listed, so a
     * tapped position indexes straight into it.
     */
    private ArrayList<MenuItem> categoryList;
    /**
     * Maps each list row position to the MenuItem or MenuOption shown there, with keys in display
     * order. For example, 2 children and 3 items in mode 3 give keys 0–1 for the children and 2–4
     * for the options.
     */
    private HashMap<Integer, Object> itemLookup = new HashMap<Integer, Object>();
    private Intent nextIntent;

    /**
     * Flow id of the latest choice. startFlow writes it into the shared extras as FLOW_ID.
     */
    private int flowId;
    /**
     * Every known flow id in startFlow sets this to true, so this screen closes after launching
     * its target.
     */
    private boolean finishAfterStart = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_list_view);
        setPresenter(this);
        // readExtras sets selectedCategory, which the header and every branch below read, so it
        // must run first.
        readExtras();
        // A top-level category (the menu opens one on back from a confirmation) has no parent:
        // its own name heads the screen.
        MenuItem parent = selectedCategory.getParent();
        // With a parent, the parent's name is the heading and the category's own name becomes the
        // subheading.
        setupHeader(parent == null ? selectedCategory.getName() : parent.getName(), parent == null ? null : selectedCategory.getName(), false);

        // Product categories (isProduct 1) skip the list entirely. They start with the first item,
        // using the category's flow id, even if children exist.
        if(selectedCategory.getIsProduct() == 1){
            // A product category with no items matches no inner branch, so the screen shows only
            // its header.
            if (selectedCategory.getItems() != null && selectedCategory.getItems().size() > 0) {
                selectedProduct = selectedCategory.getItems().get(0);
                flowId = selectedCategory.getFlowId();
                // Mode 2 forwards only the product, not the category.
                startFlow(flowId, 2);
            }
        }else if(selectedCategory.getChildren() != null && selectedCategory.getChildren().size() >= 1 && selectedCategory.getItems() != null && selectedCategory.getItems().size() >= 1){
            showMenuItems(selectedCategory, 3); // Children: >= 1 and Items: >= 1
        }else if (selectedCategory.getItems() != null && selectedCategory.getItems().size() > 1) {
            showMenuItems(selectedCategory, 2); // Items: >1
        } else if (selectedCategory.getItems() != null && selectedCategory.getItems().size() == 1) {
            selectedProduct = selectedCategory.getItems().get(0);
            flowId = selectedCategory.getFlowId();
            startFlow(flowId, 1); // Items: =1
        } else if (selectedCategory.getChildren() != null && selectedCategory.getChildren().size() > 1) {
            showMenuItems(selectedCategory, 1); // Children: >1
        } else if (selectedCategory.getChildren() != null && selectedCategory.getChildren().size() == 1) {
            // A single child is stepped into directly, and its flow id is used. A
            // product is set only when that child has exactly one item; otherwise the product
            // stays null.
            selectedCategory = selectedCategory.getChildren().get(0);
            flowId = selectedCategory.getFlowId();
            if (selectedCategory.getItems() != null && selectedCategory.getItems().size() == 1) {
                selectedProduct = selectedCategory.getItems().get(0);
            }
            startFlow(flowId, 1); // Children: =1
        } else if (selectedCategory.getChildren() == null) {
            flowId = selectedCategory.getFlowId();
            startFlow(flowId, 1); // Children: =0
        } else if (selectedCategory.getItems() == null) {
            flowId = selectedCategory.getFlowId();
            startFlow(flowId, 2); // Items: =0
        }
    }

    /**
     * Picks the target screen by flow id. Mode 1 attaches the category and product, mode 2 only
     * the product, and any other mode neither.
     */
    private void startFlow(int flowId, int mode) {
        // FLOW_ID goes into the shared extras before they are copied onto the intent, so the
        // target receives it.
        extras.putInt("FLOW_ID", flowId);

        switch (flowId) {
            case 16: {
                nextIntent = new Intent(this, BeneficiarySummaryActivity.class);
                nextIntent.putExtra("HEADER_HEADING", selectedCategory.getParent().getName());
                finishAfterStart = true;
                break;
            }

            case 19: {
                nextIntent = new Intent(this, BeneficiarySummaryActivity.class);
                nextIntent.putExtra("HEADER_HEADING", selectedCategory.getParent().getName());
                finishAfterStart = true;
                break;
            }

            // Ids 25 and 26 share one target and, unlike 16 and 19, also send the category name as
            // a subheading.
            case 25:
            case 26: {
                nextIntent = new Intent(this, FundsTransferInputActivity.class);
                nextIntent.putExtra("HEADER_HEADING", selectedCategory.getParent().getName());
                nextIntent.putExtra("HEADER_SUB_HEADING", selectedCategory.getName());
                finishAfterStart = true;
                break;
            }

            // Unknown ids show a toast and close this screen. The return skips the launch below.
            default: {
                Toast.makeText(this, "Feature is not implemented.", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        if (nextIntent != null) {
            // The shared extras are copied first, so the model extras added below are set after
            // them.
            nextIntent.putExtras(extras);
            switch (mode) {
                case 1: {
                    nextIntent.putExtra("CATEGORY_MODEL", selectedCategory);
                    nextIntent.putExtra("PRODUCT_MODEL", selectedProduct);
                    break;
                }
                case 2: {
                    nextIntent.putExtra("PRODUCT_MODEL", selectedProduct);
                    break;
                }
                default: {

                }
            }

            startActivity(nextIntent);
            if (finishAfterStart) {
                finish();
            }
        }
    }

    /**
     * Builds row labels from the category. Mode 1 uses child names, mode 2 uses item labels, and
     * mode 3 puts children first and then items. It fills itemLookup at the same positions and
     * binds a SimpleAdapter. The click listener then uses the same mode to decide between opening
     * a submenu and starting a flow.
     */
    private void showMenuItems(MenuItem category, int mode) {
        String[] itemNames = null;
        int itemsLength, i;
        categoryList = new ArrayList<>();
        MenuItem subMenu;
        MenuOption option;

        switch (mode) {
            case 1: {
                itemsLength = category.getChildren().size();
                itemNames = new String[itemsLength];

                for (i = 0; i < itemsLength; i++) {
                    subMenu = category.getChildren().get(i);

                    itemNames[i] = subMenu.getName();
                    itemLookup.put(i, subMenu);
                }
                // Replacing categoryList with the children makes openSubMenu pass the tapped
                // child's siblings, with the position as its index.
                categoryList = category.getChildren();
                break;
            }
            case 2: {
                itemsLength = category.getItems().size();
                itemNames = new String[itemsLength];

                for (i = 0; i < itemsLength; i++) {
                    option = category.getItems().get(i);

                    itemNames[i] = option.getLabel();
                    itemLookup.put(i, option);
                }
                break;
            }
            case 3: {
                int childrenLength = category.getChildren().size();
                itemsLength = category.getItems().size();
                itemNames = new String[childrenLength + itemsLength];
                for (i = 0; i < childrenLength; i++){
                    subMenu = category.getChildren().get(i);
                    itemNames[i] = subMenu.getName();
                    itemLookup.put(i, subMenu);
                }
                categoryList = category.getChildren();
                // i continues from childrenLength, so option keys follow directly after child
                // keys.
                for (int k = 0; k<itemsLength; k++,i++){
                    option = category.getItems().get(k);
                    itemNames[i] = option.getLabel();
                    itemLookup.put(i, option);
                }

                break;
            }
        }

        // Each row is a one-key map. The "listItemText" key links the map to the TextView through
        // from and to.
        List<HashMap<String, String>> rows = new ArrayList<>();

        for (i = 0; i < itemNames.length; i++) {
            HashMap<String, String> row = new HashMap<>();
            row.put("listItemText", itemNames[i]);
            rows.add(row);
        }

        String[] from = {"listItemText"};
        int[] to = {R.id.listItemText};

        SimpleAdapter simpleAdapter = new SimpleAdapter(getBaseContext(), rows,
                R.layout.listview_item_layout, from, to);

        ListViewExpanded listView = (ListViewExpanded) findViewById(R.id.listView);
        listView.setAdapter(simpleAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The rows were added in itemLookup's key order, so the clicked position finds the
                // object shown in that row.
                Object selected = itemLookup.get(position);

                switch (mode) {
                    case 1: {
                        if (categoryList != null && categoryList.size() > 0) {
                            openSubMenu(categoryList, position);
                        }
                        break;
                    }
                    case 2: {
                        selectedProduct = (MenuOption) selected;
                        // Options chosen from the list use their own flow id, whereas the
                        // automatic paths in onCreate use the category's flow id.
                        flowId = selectedProduct.getFlowId();
                        startFlow(flowId, 2);
                        break;
                    }
                    case 3: {
                        if(selected instanceof  MenuItem){
                            if (categoryList != null && categoryList.size() > 0) {
                                // In mode 3, children occupy positions 0 to childrenLength−1, so a
                                // MenuItem's position is also its index in categoryList.
                                openSubMenu(categoryList, position);
                            }
                        }else if(selected instanceof MenuOption){
                            selectedProduct = (MenuOption) selected;
                            flowId = selectedProduct.getFlowId();
                            startFlow(flowId, 2);
                        }

                        break;
                    }
                }
            }
        });
    }

    /**
     * Launches a new copy of this activity for the tapped child. Its readExtras picks
     * categories.get(pos). This screen stays on the back stack.
     */
    private void openSubMenu(ArrayList<MenuItem> categories, int pos) {
        Intent nextIntent = new Intent(this, CategoryMenuActivity.class);
        nextIntent.putExtras(extras);
        nextIntent.putExtra("MENU_ITEM_POS", pos);
        nextIntent.putExtra("LIST_CATEGORIES", categories);
        startActivity(nextIntent);
    }

    private void readExtras() {
        menuItemPos = extras.getInt("MENU_ITEM_POS");
        categoryList = new ArrayList<>();
        // The extra must hold a list that contains menuItemPos; otherwise the get below throws.
        categoryList = (ArrayList<MenuItem>) extras.get("LIST_CATEGORIES");
        selectedCategory = categoryList.get(menuItemPos);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    @Override
    public void onResult(Hashtable<String, Object> data) {
        try {
            if (data != null) {
                // show errors if any
                if (data != null && data.containsKey("list_errs")) {
                    List<ServerMessage> list_errs = (List<ServerMessage>) data
                            .get("list_errs");

                    ServerMessage errCls = list_errs.get(0);

                    if (errCls.getCode().equals("9999")) {
                        showAlertThenLogin(errCls.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (errCls.getCode().equals("9066")) {
                        showAlertThenLogin(errCls.getMessage(), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(errCls.getMessage(), "Alert Notification", this,
                                getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }

                }
                // messages are read but not displayed
                else if (data != null && data.containsKey("list_msgs")) {
                    List<ServerMessage> list_msgs = (List<ServerMessage>) data
                            .get("list_msgs");

                    ServerMessage msgCls = list_msgs.get(0);
                }
            } // if data

            // Also reached when data is null, so the progress dialog is always dismissed on a
            // normal return.
            hideProgress();

        } catch (final Exception e) {
            runOnUiThread(new Runnable() {
                public void run() {
                    hideProgress();
                    showFatalAlert("We are unable to process your request at the moment. Please try again later.");
                }
            });
            ErrorLogger.log(e);
        }
    }
}
