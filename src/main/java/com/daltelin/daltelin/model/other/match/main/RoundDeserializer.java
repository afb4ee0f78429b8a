package com.daltelin.daltelin.model.other.match.main;

import com.daltelin.daltelin.data.sources.api.json.ApiJsonParser;
import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.daltelin.daltelin.model.api.RoundAM;
import com.google.b.j;
import com.google.b.k;
import com.google.b.l;
import com.google.b.o;
import com.google.b.p;

import java.lang.reflect.Type;

/**
 * Builds a RoundAM from the attributes block, then fills in its own id and its competition's id,
 * which sit outside that block.
 */
public class RoundDeserializer implements k<RoundAM> {

    @Override
    public RoundAM deserialize(l json, Type typeOfT, j context) throws p {
        // The same top-level object supplies the attributes, the relationships and the round id.
        o jsonObject = json.l();
        o roundObject = ApiJsonParser.getAttributes(jsonObject);
        o competitionObject = ApiJsonParser.getRelationships(jsonObject);

        RoundAM round = GsonProvider.getGson().a(roundObject, RoundAM.class);

        //Set the ids, which are not part of the deserialized object
        round.setId(jsonObject.b("id").f());
        // The competition id is read through the relationships, under competition, then data, then
        // id.
        round.setCompetitionId(competitionObject.b("competition").l().b("data").l().b("id").f());

        return round;
    }

}
