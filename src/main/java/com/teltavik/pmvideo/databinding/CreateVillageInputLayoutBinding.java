/*
 * Holds typed references to the views of the create_village_input_layout form: several EditText
 * inputs, RadiusTextView choices and LinearLayout containers under a RadiusLinearLayout root. An
 * instance comes from inflate, which inflates the layout and may attach it, or from bind on an
 * existing root. bind finds each child by ID in a fixed order and builds the object only when all
 * of them are present. Otherwise it throws and names the first missing ID. The references are
 * final, and the binding adds no behavior to the views.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * One instance belongs to one inflated form; the fields are set once and never reassigned.
 */
public final class CreateVillageInputLayoutBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind also stores this same object in inputBg.
     */
    @NonNull
    private final RadiusLinearLayout rootView;

    @NonNull
    public final EditText inputBestSeason;

    /**
     * Not a child lookup: bind fills it by casting the root, so it is the same RadiusLinearLayout
     * that getRoot returns.
     */
    @NonNull
    public final RadiusLinearLayout inputBg;

    @NonNull
    public final EditText inputCulturalFeature;

    @NonNull
    public final EditText inputFestivalDays;

    @NonNull
    public final EditText inputHouseholdCount;

    @NonNull
    public final EditText inputPermanentPopulation;

    @NonNull
    public final EditText inputSuitablePeople;

    @NonNull
    public final EditText inputVillageFestival;

    @NonNull
    public final EditText inputVillageName;

    @NonNull
    public final LinearLayout linearName;

    @NonNull
    public final LinearLayout locationLl;

    @NonNull
    public final TextView maxLength;

    @NonNull
    public final RadiusTextView openMap;

    @NonNull
    public final RadiusTextView selectVillageCharge;

    @NonNull
    public final RadiusTextView selectVillageLocation;

    @NonNull
    public final RadiusTextView selectVillageOperation;

    @NonNull
    public final RadiusTextView selectVillageTag;

    @NonNull
    public final RadiusTextView typeOne;

    @NonNull
    public final RadiusTextView typeThree;

    @NonNull
    public final RadiusTextView typeTwo;

    /**
     * Private so that only bind, after checking every view, can create an instance. The argument
     * order must match the call in bind exactly. Eight parameters are EditText and seven are
     * RadiusTextView, so a swapped pair would compile and quietly bind the wrong view to a field.
     */
    private CreateVillageInputLayoutBinding(@NonNull RadiusLinearLayout rootView,
            @NonNull EditText inputBestSeason, @NonNull RadiusLinearLayout inputBg,
            @NonNull EditText inputCulturalFeature, @NonNull EditText inputFestivalDays,
            @NonNull EditText inputHouseholdCount, @NonNull EditText inputPermanentPopulation,
            @NonNull EditText inputSuitablePeople, @NonNull EditText inputVillageFestival,
            @NonNull EditText inputVillageName, @NonNull LinearLayout linearName,
            @NonNull LinearLayout locationLl, @NonNull TextView maxLength,
            @NonNull RadiusTextView openMap, @NonNull RadiusTextView selectVillageCharge,
            @NonNull RadiusTextView selectVillageLocation,
            @NonNull RadiusTextView selectVillageOperation,
            @NonNull RadiusTextView selectVillageTag, @NonNull RadiusTextView typeOne,
            @NonNull RadiusTextView typeThree, @NonNull RadiusTextView typeTwo) {
        this.rootView = rootView;
        this.inputBestSeason = inputBestSeason;
        this.inputBg = inputBg;
        this.inputCulturalFeature = inputCulturalFeature;
        this.inputFestivalDays = inputFestivalDays;
        this.inputHouseholdCount = inputHouseholdCount;
        this.inputPermanentPopulation = inputPermanentPopulation;
        this.inputSuitablePeople = inputSuitablePeople;
        this.inputVillageFestival = inputVillageFestival;
        this.inputVillageName = inputVillageName;
        this.linearName = linearName;
        this.locationLl = locationLl;
        this.maxLength = maxLength;
        this.openMap = openMap;
        this.selectVillageCharge = selectVillageCharge;
        this.selectVillageLocation = selectVillageLocation;
        this.selectVillageOperation = selectVillageOperation;
        this.selectVillageTag = selectVillageTag;
        this.typeOne = typeOne;
        this.typeThree = typeThree;
        this.typeTwo = typeTwo;
    }

    /**
     * Returns the RadiusLinearLayout root, typed so callers need no cast.
     */
    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach; the root then gets no layout parameters from a
     * container.
     */
    @NonNull
    public static CreateVillageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the root's layout parameters come from the parent's type, and
     * then adds the root with addView only when attachToParent is true. In that case the parent
     * must be non-null, since addView is called on it.
     */
    @NonNull
    public static CreateVillageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.create_village_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so a missing view throws after the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Finds each required child of an inflated root by ID and builds the binding. The root must be
     * a RadiusLinearLayout, because it is cast for inputBg and for the root argument.
     */
    @NonNull
    public static CreateVillageInputLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any check below skips the return and lands on the throw, with id left on
        // the ID that failed; id is set before each lookup for this reason.
        missingId: {
            id = R.id.input_best_season;
            // A null result means no view with this ID was found, and the check turns that into a
            // jump to the error path instead of a later null field.
            EditText inputBestSeason = ViewBindings.findChildViewById(rootView, id);
            if (inputBestSeason == null) {
                break missingId;
            }

            // Cast rather than looked up because this ID is on the root itself. It cannot be null,
            // so it has no check. A root of the wrong type fails here with ClassCastException only
            // after input_best_season has been found.
            RadiusLinearLayout inputBg = (RadiusLinearLayout) rootView;

            id = R.id.input_cultural_feature;
            EditText inputCulturalFeature = ViewBindings.findChildViewById(rootView, id);
            if (inputCulturalFeature == null) {
                break missingId;
            }

            id = R.id.input_festival_days;
            EditText inputFestivalDays = ViewBindings.findChildViewById(rootView, id);
            if (inputFestivalDays == null) {
                break missingId;
            }

            id = R.id.input_household_count;
            EditText inputHouseholdCount = ViewBindings.findChildViewById(rootView, id);
            if (inputHouseholdCount == null) {
                break missingId;
            }

            id = R.id.input_permanent_population;
            EditText inputPermanentPopulation = ViewBindings.findChildViewById(rootView, id);
            if (inputPermanentPopulation == null) {
                break missingId;
            }

            id = R.id.input_suitable_people;
            EditText inputSuitablePeople = ViewBindings.findChildViewById(rootView, id);
            if (inputSuitablePeople == null) {
                break missingId;
            }

            id = R.id.input_village_festival;
            EditText inputVillageFestival = ViewBindings.findChildViewById(rootView, id);
            if (inputVillageFestival == null) {
                break missingId;
            }

            id = R.id.input_village_name;
            EditText inputVillageName = ViewBindings.findChildViewById(rootView, id);
            if (inputVillageName == null) {
                break missingId;
            }

            id = R.id.linear_name;
            LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
            if (linearName == null) {
                break missingId;
            }

            id = R.id.location_ll;
            LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
            if (locationLl == null) {
                break missingId;
            }

            id = R.id.max_length;
            TextView maxLength = ViewBindings.findChildViewById(rootView, id);
            if (maxLength == null) {
                break missingId;
            }

            id = R.id.open_map;
            RadiusTextView openMap = ViewBindings.findChildViewById(rootView, id);
            if (openMap == null) {
                break missingId;
            }

            id = R.id.select_village_charge;
            RadiusTextView selectVillageCharge = ViewBindings.findChildViewById(rootView, id);
            if (selectVillageCharge == null) {
                break missingId;
            }

            id = R.id.select_village_location;
            RadiusTextView selectVillageLocation = ViewBindings.findChildViewById(rootView, id);
            if (selectVillageLocation == null) {
                break missingId;
            }

            id = R.id.select_village_operation;
            RadiusTextView selectVillageOperation = ViewBindings.findChildViewById(rootView, id);
            if (selectVillageOperation == null) {
                break missingId;
            }

            id = R.id.select_village_tag;
            RadiusTextView selectVillageTag = ViewBindings.findChildViewById(rootView, id);
            if (selectVillageTag == null) {
                break missingId;
            }

            id = R.id.type_one;
            RadiusTextView typeOne = ViewBindings.findChildViewById(rootView, id);
            if (typeOne == null) {
                break missingId;
            }

            id = R.id.type_three;
            RadiusTextView typeThree = ViewBindings.findChildViewById(rootView, id);
            if (typeThree == null) {
                break missingId;
            }

            id = R.id.type_two;
            RadiusTextView typeTwo = ViewBindings.findChildViewById(rootView, id);
            if (typeTwo == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the root appears both as the root
            // argument and as inputBg.
            return new CreateVillageInputLayoutBinding((RadiusLinearLayout) rootView,
                    inputBestSeason, inputBg, inputCulturalFeature, inputFestivalDays,
                    inputHouseholdCount, inputPermanentPopulation, inputSuitablePeople,
                    inputVillageFestival, inputVillageName, linearName, locationLl, maxLength,
                    openMap, selectVillageCharge, selectVillageLocation, selectVillageOperation,
                    selectVillageTag, typeOne, typeThree, typeTwo);
        }
        // Turns the numeric ID of the first missing view into its resource name. For example, if
        // type_two is absent, all earlier lookups pass, id holds R.id.type_two, and the message
        // ends with package:id/type_two.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so every field of a returned instance is
        // non-null; only the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
