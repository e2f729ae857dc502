/*
 * Binds the settings screen layout to a fixed set of typed view references. The references cover
 * the title bar, a scroll area, and rows for language, cache, contract, privacy, contact, account
 * deletion, push and suggestion switches, and logout. The inflate overloads inflate the layout and
 * hand the root to bind(). bind() resolves all thirty-four children in a fixed order and returns
 * an instance only when every one is present. Otherwise it throws an exception that names the
 * first missing id. Callers then read the public fields. The object keeps no state beyond these
 * references.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

// Located at: com/renbero/databinding/ActivitySettingBinding.java
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind() casts its argument to RelativeLayout, so the layout's
     * top-level element must be that class.
     */
    private final RelativeLayout rootView;
    /**
     * Like every public field here, this is assigned once in the constructor. After a successful
     * bind() it is never null.
     */
    public final ImageView backImg;
    public final ImageView changeLanguageArrow;
    /**
     * Declared as plain View, so the lookup for this id accepts a view of any class. Typed fields
     * such as the Switch ones need an exact class match.
     */
    public final View changeLanguageLine;
    /**
     * The change-language row. The container, its text, its arrow and the separator line above are
     * bound separately, so each can be styled or hidden on its own.
     */
    public final RelativeLayout changeLanguageRl;
    public final TextView changeLanguageTv;
    public final ImageView clearCacheArrow;
    public final View clearCacheLine;
    public final RelativeLayout clearCacheRl;
    public final TextView clearCacheTv;
    /**
     * Unlike the other row containers, this one has no Rl suffix. Its field name still comes from
     * the contact_us id.
     */
    public final RelativeLayout contactUs;
    public final TextView contactUsNumbTv;
    public final TextView contactUsTv;
    /**
     * Typed as the androidx NestedScrollView. A plain ScrollView under this id would make the
     * assignment in bind() throw ClassCastException.
     */
    public final NestedScrollView contentScroll;
    public final ImageView contractArrow;
    public final RelativeLayout contractRl;
    public final TextView contractTv;
    public final TextView currentLanguageTv;
    /**
     * The delete-account row has a separate state text next to its label. Callers can therefore
     * change the shown status without touching the label.
     */
    public final ImageView deleteAccountIcon;
    public final RelativeLayout deleteAccountRl;
    public final TextView deleteAccountStateTv;
    public final TextView deleteAccountTv;
    public final TextView logOutTv;
    public final RelativeLayout personSuggestRl;
    /**
     * An android.widget.Switch, not a SwitchCompat or Material switch. A different switch class
     * under this id fails the typed lookup.
     */
    public final Switch personSuggestSwitch;
    public final TextView personSuggestTv;
    public final ImageView privacyArrow;
    public final View privacyLine;
    public final RelativeLayout privacyRl;
    public final TextView privacyTv;
    /**
     * The push row follows the same container, switch and label pattern as the suggestion row
     * above it.
     */
    public final RelativeLayout pushRl;
    public final Switch pushSwitch;
    public final TextView pushTv;
    public final TextView settingTitleTv;
    public final RelativeLayout titleRl;

    /**
     * Private, so every instance comes from bind(). The parameters follow the same order as the
     * lookups in bind(), and the constructor does nothing except store them.
     */
    private ActivitySettingBinding(
            RelativeLayout rootView,
            ImageView backImg,
            ImageView changeLanguageArrow,
            View changeLanguageLine,
            RelativeLayout changeLanguageRl,
            TextView changeLanguageTv,
            ImageView clearCacheArrow,
            View clearCacheLine,
            RelativeLayout clearCacheRl,
            TextView clearCacheTv,
            RelativeLayout contactUs,
            TextView contactUsNumbTv,
            TextView contactUsTv,
            NestedScrollView contentScroll,
            ImageView contractArrow,
            RelativeLayout contractRl,
            TextView contractTv,
            TextView currentLanguageTv,
            ImageView deleteAccountIcon,
            RelativeLayout deleteAccountRl,
            TextView deleteAccountStateTv,
            TextView deleteAccountTv,
            TextView logOutTv,
            RelativeLayout personSuggestRl,
            Switch personSuggestSwitch,
            TextView personSuggestTv,
            ImageView privacyArrow,
            View privacyLine,
            RelativeLayout privacyRl,
            TextView privacyTv,
            RelativeLayout pushRl,
            Switch pushSwitch,
            TextView pushTv,
            TextView settingTitleTv,
            RelativeLayout titleRl) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.changeLanguageArrow = changeLanguageArrow;
        this.changeLanguageLine = changeLanguageLine;
        this.changeLanguageRl = changeLanguageRl;
        this.changeLanguageTv = changeLanguageTv;
        this.clearCacheArrow = clearCacheArrow;
        this.clearCacheLine = clearCacheLine;
        this.clearCacheRl = clearCacheRl;
        this.clearCacheTv = clearCacheTv;
        this.contactUs = contactUs;
        this.contactUsNumbTv = contactUsNumbTv;
        this.contactUsTv = contactUsTv;
        this.contentScroll = contentScroll;
        this.contractArrow = contractArrow;
        this.contractRl = contractRl;
        this.contractTv = contractTv;
        this.currentLanguageTv = currentLanguageTv;
        this.deleteAccountIcon = deleteAccountIcon;
        this.deleteAccountRl = deleteAccountRl;
        this.deleteAccountStateTv = deleteAccountStateTv;
        this.deleteAccountTv = deleteAccountTv;
        this.logOutTv = logOutTv;
        this.personSuggestRl = personSuggestRl;
        this.personSuggestSwitch = personSuggestSwitch;
        this.personSuggestTv = personSuggestTv;
        this.privacyArrow = privacyArrow;
        this.privacyLine = privacyLine;
        this.privacyRl = privacyRl;
        this.privacyTv = privacyTv;
        this.pushRl = pushRl;
        this.pushSwitch = pushSwitch;
        this.pushTv = pushTv;
        this.settingTitleTv = settingTitleTv;
        this.titleRl = titleRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach. The root's layout parameters from the XML are
        // therefore not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, because attaching through the inflater would return the parent
        // rather than the layout root. The parent, when given, only supplies layout parameters,
        // and attaching is done by hand below. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes its resource id into id before searching and breaks out on null. After
        // a break, id therefore names the first missing view in lookup order, and no instance is
        // built.
        missingId:
        {
            id = R.id.back_img;
            // Searches the root's descendants only. A matching id on a view of a different class
            // makes the assignment throw ClassCastException rather than reaching the break.
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.change_language_arrow;
            ImageView changeLanguageArrow = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageArrow == null) {
                break missingId;
            }

            id = R.id.change_language_line;
            // This lookup accepts any view class because the local is typed View. Only a missing
            // id, not a class mismatch, can end it.
            View changeLanguageLine = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageLine == null) {
                break missingId;
            }

            id = R.id.change_language_rl;
            RelativeLayout changeLanguageRl = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageRl == null) {
                break missingId;
            }

            id = R.id.change_language_tv;
            TextView changeLanguageTv = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageTv == null) {
                break missingId;
            }

            id = R.id.clear_cache_arrow;
            ImageView clearCacheArrow = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheArrow == null) {
                break missingId;
            }

            id = R.id.clear_cache_line;
            View clearCacheLine = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheLine == null) {
                break missingId;
            }

            id = R.id.clear_cache_rl;
            RelativeLayout clearCacheRl = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheRl == null) {
                break missingId;
            }

            id = R.id.clear_cache_tv;
            TextView clearCacheTv = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheTv == null) {
                break missingId;
            }

            id = R.id.contact_us;
            // The field name comes from the id contact_us, which has no type suffix. Renaming the
            // id in the layout would require matching changes here and in the constructor.
            RelativeLayout contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.contact_us_numb_tv;
            TextView contactUsNumbTv = ViewBindings.findChildViewById(rootView, id);
            if (contactUsNumbTv == null) {
                break missingId;
            }

            id = R.id.contact_us_tv;
            TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
            if (contactUsTv == null) {
                break missingId;
            }

            id = R.id.content_scroll;
            // Requires the view with this id to be exactly an androidx NestedScrollView or a
            // subclass of it.
            NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.contract_arrow;
            ImageView contractArrow = ViewBindings.findChildViewById(rootView, id);
            if (contractArrow == null) {
                break missingId;
            }

            id = R.id.contract_rl;
            RelativeLayout contractRl = ViewBindings.findChildViewById(rootView, id);
            if (contractRl == null) {
                break missingId;
            }

            id = R.id.contract_tv;
            TextView contractTv = ViewBindings.findChildViewById(rootView, id);
            if (contractTv == null) {
                break missingId;
            }

            id = R.id.current_language_tv;
            TextView currentLanguageTv = ViewBindings.findChildViewById(rootView, id);
            if (currentLanguageTv == null) {
                break missingId;
            }

            id = R.id.delete_account_icon;
            ImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountIcon == null) {
                break missingId;
            }

            id = R.id.delete_account_rl;
            RelativeLayout deleteAccountRl = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountRl == null) {
                break missingId;
            }

            id = R.id.delete_account_state_tv;
            TextView deleteAccountStateTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountStateTv == null) {
                break missingId;
            }

            id = R.id.delete_account_tv;
            TextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTv == null) {
                break missingId;
            }

            id = R.id.log_out_tv;
            TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
            if (logOutTv == null) {
                break missingId;
            }

            id = R.id.person_suggest_rl;
            RelativeLayout personSuggestRl = ViewBindings.findChildViewById(rootView, id);
            if (personSuggestRl == null) {
                break missingId;
            }

            id = R.id.person_suggest_switch;
            // A failure here for a view that exists usually means its class is not
            // android.widget.Switch. In that case a ClassCastException is thrown, not the
            // missing-view exception.
            Switch personSuggestSwitch = ViewBindings.findChildViewById(rootView, id);
            if (personSuggestSwitch == null) {
                break missingId;
            }

            id = R.id.person_suggest_tv;
            TextView personSuggestTv = ViewBindings.findChildViewById(rootView, id);
            if (personSuggestTv == null) {
                break missingId;
            }

            id = R.id.privacy_arrow;
            ImageView privacyArrow = ViewBindings.findChildViewById(rootView, id);
            if (privacyArrow == null) {
                break missingId;
            }

            id = R.id.privacy_line;
            View privacyLine = ViewBindings.findChildViewById(rootView, id);
            if (privacyLine == null) {
                break missingId;
            }

            id = R.id.privacy_rl;
            RelativeLayout privacyRl = ViewBindings.findChildViewById(rootView, id);
            if (privacyRl == null) {
                break missingId;
            }

            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }

            id = R.id.push_rl;
            RelativeLayout pushRl = ViewBindings.findChildViewById(rootView, id);
            if (pushRl == null) {
                break missingId;
            }

            id = R.id.push_switch;
            Switch pushSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pushSwitch == null) {
                break missingId;
            }

            id = R.id.push_tv;
            TextView pushTv = ViewBindings.findChildViewById(rootView, id);
            if (pushTv == null) {
                break missingId;
            }

            id = R.id.setting_title_tv;
            TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (settingTitleTv == null) {
                break missingId;
            }

            id = R.id.title_rl;
            // Last lookup. Once it succeeds, every local is non-null and construction cannot fail
            // except for the RelativeLayout cast of the root.
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, such as the RelativeLayout rows and the TextView labels, so a swap
            // would still compile and bind the wrong views.
            return new ActivitySettingBinding((RelativeLayout) rootView, backImg,
                    changeLanguageArrow, changeLanguageLine, changeLanguageRl, changeLanguageTv,
                    clearCacheArrow, clearCacheLine, clearCacheRl, clearCacheTv, contactUs,
                    contactUsNumbTv, contactUsTv, contentScroll, contractArrow, contractRl, contractTv,
                    currentLanguageTv, deleteAccountIcon, deleteAccountRl, deleteAccountStateTv,
                    deleteAccountTv, logOutTv, personSuggestRl, personSuggestSwitch, personSuggestTv,
                    privacyArrow, privacyLine, privacyRl, privacyTv, pushRl, pushSwitch, pushTv,
                    settingTitleTv, titleRl);
        }
        // Reached only by a break. Example: if back_img and change_language_arrow are found but
        // change_language_line is not, id still holds R.id.change_language_line, and the message
        // ends with its full name in package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
