/*
 * Turns each raw result row of an ORMLite query into an object by picking one of two builders from
 * a fixed variant. The context and country code given at construction are passed unchanged, with
 * the row's column names and values, to whichever builder is chosen.
 */
package com.fenritra.drugs.data;

import android.content.Context;

import com.j256.ormlite.dao.RawRowMapper;

/**
 * Raw row mapper that delegates to the default {@link CountryData} implementation for variant 0
 * and to {@link CountryDataImpl} otherwise.
 */
public final class CountryRowMapper implements RawRowMapper {

    /**
     * Chosen once at construction, so every row mapped by this instance goes through the same
     * builder.
     */
    public final int variant;
    public final Context context;
    public final String countryCode;

    public CountryRowMapper(Context context, int variant, String countryCode) {
        this.variant = variant;
        this.context = context;
        this.countryCode = countryCode;
    }

    @Override
    public Object mapRow(String[] columnNames, String[] resultColumns) {
        // Only 0 selects the CountryData default; any other value, negative ones included, goes to
        // CountryDataImpl, so variant 1 and variant 7 map rows the same way.
        return switch (variant) {
            case 0 -> CountryData.DefaultImpls.mapIcd10FtsRow(
                    context,
                    countryCode,
                    columnNames,
                    resultColumns
            );
            default -> CountryDataImpl.createIcd10FtsViewModel(
                    context,
                    countryCode,
                    columnNames,
                    resultColumns
            );
        };
    }
}
