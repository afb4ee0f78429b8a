/*
 * Turns the organizations API response into an OrganizationsResponse keyed by organization id, and
 * supports reading only. fromJson reads the whole JSON object, takes its array and converts each
 * element to an Organization. parseContributionRules then marks which player fields are required
 * or optional, using the element's nested attributes. Any JSONException along that path abandons
 * the whole response and yields null, while serialising in the other direction throws.
 */
package com.daltelin.organizations.datasources.remote;

import android.util.SparseArray;

import com.daltelin.apicommon.JsonUtils;
import com.daltelin.organizations.api.Organization;
import com.daltelin.organizations.api.OrganizationsResponse;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonAdapter that handles parsing the json API response into an {@link OrganizationsResponse}.
 */

class OrganizationsJsonAdapter extends JsonAdapter<OrganizationsResponse> {
    @FromJson
    @Override
    public OrganizationsResponse fromJson(JsonReader reader) throws IOException {
        JSONArray organizations;
        try {
            // The result of extractArray decides the outcome: when it is null, no organizations
            // are built and the method falls through to return null.
            organizations = JsonUtils.extractArray(JsonUtils.readObject(reader));
            if (organizations != null) {
                int organizationsLength = organizations.length();
                // The SparseArray is sized to the element count. Entries are keyed by organization
                // id, so when two elements share an id only the later one is kept.
                SparseArray<Organization> organizationList = new SparseArray<>(organizationsLength);
                for (int i = 0; i < organizationsLength; i++) {
                    JSONObject jsonObject = organizations.getJSONObject(i);
                    Organization organization = JsonUtils.parse(jsonObject, Organization.class);
                    // Elements for which JsonUtils.parse returns null are skipped silently, so the
                    // response can hold fewer entries than the array; contribution rules are
                    // applied before an entry is stored.
                    if (organization != null) {
                        parseContributionRules(organization, jsonObject);
                        organizationList.put(organization.getId(), organization);
                    }
                }
                return new OrganizationsResponse(organizationList);
            }
        } catch (JSONException e) {
            // A malformed element, such as a non-object entry at index 2, throws and discards the
            // organizations already parsed, because the method then returns null rather than a
            // partial response.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public
    @ToJson
    void toJson(JsonWriter writer, OrganizationsResponse value) {
        // Writing an OrganizationsResponse back to JSON is not supported; any attempt throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * Walks attributes, then contribution_rules, then player, and stops quietly at the first level
     * that has no value. Flags are only ever set to true, so this method never clears a flag
     * already set on the Organization.
     */
    private void parseContributionRules(Organization organization, JSONObject jsonObject) throws JSONException {
        if (JsonUtils.hasValue(jsonObject, "attributes")) {
            jsonObject = jsonObject.getJSONObject("attributes");
            if (JsonUtils.hasValue(jsonObject, "contribution_rules")) {
                jsonObject = jsonObject.getJSONObject("contribution_rules");

                //Parse player
                if (JsonUtils.hasValue(jsonObject, "player")) {
                    // jsonObject is reassigned at each level, so from here on it refers to the
                    // player object, and both field lists are read from it.
                    jsonObject = jsonObject.getJSONObject("player");

                    if (JsonUtils.hasValue(jsonObject, "required_fields")) {
                        JSONArray requiredFields = jsonObject.getJSONArray("required_fields");
                        int requiredL = requiredFields.length();
                        for (int i = 0; i < requiredL; i++) {
                            // Unrecognised names fall through the switch and are ignored, and a
                            // repeated name just sets the same flag again. For example,
                            // ["email","post_code","nickname"] sets the email and postcode
                            // required flags and ignores nickname.
                            switch (requiredFields.getString(i)) {
                                case "team_id":
                                    organization.setTeamIdRequired(true);
                                    break;
                                case "first_name":
                                    organization.setFirstNameRequired(true);
                                    break;
                                case "last_name":
                                    organization.setLastNameRequired(true);
                                    break;
                                case "email":
                                    organization.setEmailRequired(true);
                                    break;
                                case "date_of_birth":
                                    organization.setDateOfBirthRequired(true);
                                    break;
                                // The API name address_line_1 maps to the house name or number
                                // flag.
                                case "address_line_1":
                                    organization.setHouseNameOrNumberRequired(true);
                                    break;
                                case "phone_number":
                                    organization.setPhoneNumberRequired(true);
                                    break;
                                case "post_code":
                                    organization.setPostcodeRequired(true);
                                    break;
                            }
                        }
                    }

                    // Optional fields are handled independently of required ones, so a name that
                    // appears in both lists sets both its required and its optional flag.
                    if (JsonUtils.hasValue(jsonObject, "optional_fields")) {
                        JSONArray optionalFields = jsonObject.getJSONArray("optional_fields");
                        int optionalL = optionalFields.length();
                        for (int i = 0; i < optionalL; i++) {
                            switch (optionalFields.getString(i)) {
                                case "team_id":
                                    organization.setTeamIdOptional(true);
                                    break;
                                case "first_name":
                                    organization.setFirstNameOptional(true);
                                    break;
                                case "last_name":
                                    organization.setLastNameOptional(true);
                                    break;
                                case "email":
                                    organization.setEmailOptional(true);
                                    break;
                                case "date_of_birth":
                                    organization.setDateOfBirthOptional(true);
                                    break;
                                case "address_line_1":
                                    organization.setHouseNameOrNumberOptional(true);
                                    break;
                                case "phone_number":
                                    organization.setPhoneNumberOptional(true);
                                    break;
                                case "post_code":
                                    organization.setPostcodeOptional(true);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}
