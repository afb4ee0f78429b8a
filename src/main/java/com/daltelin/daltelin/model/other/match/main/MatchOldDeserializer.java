package com.daltelin.daltelin.model.other.match.main;

import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.google.b.j;
import com.google.b.k;
import com.google.b.l;
import com.google.b.p;

import java.lang.reflect.Type;

public class MatchOldDeserializer implements k<MatchOld> {

    @Override
    public MatchOld deserialize(l json, Type typeOfT, j context) throws p {
        // Hands the whole element to the shared instance from GsonProvider. The type and context
        // arguments are not used.
        return GsonProvider.getGson().a(json.l(), MatchOld.class);
    }

}
