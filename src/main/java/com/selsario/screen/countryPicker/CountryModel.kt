/*
 * Supplies the country list for a country picker: a fixed in-code table of Country records, plus
 * lookups and a filtered, optionally locale-sorted view of that table. Every query starts from
 * getCountries() with no arguments, which builds a new list on each call, so no list is cached or
 * shared between calls. The suspending methods move their work onto Dispatchers.Default and can be
 * called from the main thread. The filtering overload narrows the table by blank code and by a
 * supplied code list, then, if asked, moves countries matching the device's locale regions to the
 * front.
 */
package com.selsario.screen.countryPicker

import android.content.Context
import android.os.Build
import com.selsario.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the Context only to read the current configuration's locales in getLocaleCountryCodes. The
 * class keeps no mutable state between calls, so one instance can answer any number of queries,
 * including concurrent ones.
 */
class CountryModel(private val context: Context) {
    /**
     * Companion members are reachable as CountryModel.DEFAULT_COUNTRY without an instance or
     * Context, so this fallback is available before any model exists.
     */
    companion object {
        /**
         * Fallback entry with the same field values as the first row of the table in
         * getCountries(). It is a separate object, so both must be kept in step by hand if either
         * changes. The named arguments here show the positional order the table rows rely on:
         * code, iso3Code, nameId, dialCode, flag, currency.
         */
        val DEFAULT_COUNTRY = Country(
            code = "NP",
            iso3Code = "NPL",
            nameId = R.string.country_nepal,
            dialCode = "+977",
            flag = R.drawable.flag_np,
            currency = "NPR"
        )
    }

    /**
     * Looks a country up by its two-letter code, scanning the full table on Dispatchers.Default.
     * The match is exact and case-sensitive, unlike the filter in the other getCountries overload,
     * so "np" returns null while "NP" returns the Nepal entry. find yields the first match, and
     * null when nothing matches or the code is empty; callers needing a value can fall back to
     * DEFAULT_COUNTRY.
     */
    suspend fun getCountryByCode(code: String): Country? = withContext(Dispatchers.Default) {
        // getCountries() with no arguments resolves to the plain table builder below, not to the
        // suspending overload, because that overload has two parameters without defaults.
        return@withContext getCountries().find { it.code == code }
    }

    /**
     * Returns the region part of each locale in the device's current configuration, in the
     * configuration's preference order. A locale without a region contributes an empty string. Two
     * locales sharing a region, such as en-US and es-US, both yield "US", so the list may hold
     * blanks and duplicates; getCountries only tests membership in it, where neither matters.
     */
    suspend fun getLocaleCountryCodes(): List<String> = withContext(Dispatchers.Default) {
        // Build.VERSION_CODES.N is API 24, where Configuration gained a LocaleList of all user
        // locales; older devices expose a single Locale only, so this branch decides whether the
        // result can have more than one entry.
        return@withContext if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Indexes run from 0 to size() - 1, so each get(i) is in range; the ?: "" guard maps a
            // null element to an empty string and keeps the element type non-null. Example:
            // locales en-GB and fr give ["GB", ""], because a language-only locale has no country.
            val localeList = context.resources.configuration.locales
            (0 until localeList.size()).map { i ->
                localeList[i]?.country ?: ""
            }
        } else {
            // The pre-N configuration field is deprecated from API 24 on; the suppression covers
            // only this declaration, which runs only on older devices.
            @Suppress("DEPRECATION") val country = context.resources.configuration.locale.country
            // This branch always yields a single-element list, even when the locale has no region,
            // in which case that element is an empty string.
            listOf(country ?: "")
        }
    }

    /**
     * Returns the table narrowed and ordered for display. The steps run in a fixed order: drop
     * blank codes if unknown entries are not wanted, keep only the requested codes, then
     * optionally float locale matches to the top. Filtering comes before sorting, so the sort only
     * reorders what survived. When localeFirst is false the result is the filtered list in table
     * order; otherwise it is a new sorted list.
     */
    suspend fun getCountries(
        localeFirst: Boolean,
        supportedCountryCodes: List<String>?,
        supportedUnknownCountry: Boolean = true
    ): List<Country> = withContext(Dispatchers.Default) {
        // Copies the new table into a mutable list because removeAll and retainAll below change it
        // in place; the read-only list from listOf cannot be edited.
        var countries = getCountries().toMutableList()
        // Removes entries whose code is empty or only whitespace. With the default
        // supportedUnknownCountry = true, this step is skipped and nothing is removed.
        if (!supportedUnknownCountry) countries.removeAll { it.code.isBlank() }
        // Null and empty lists both mean no restriction: the step is skipped and all remaining
        // countries stay. Passing an empty list therefore does not hide every country.
        if (!supportedCountryCodes.isNullOrEmpty()) {
            // Keeps a country when at least one supplied code equals its code ignoring case; !none
            // here means the same as any. Example: supportedCountryCodes = ["us", "NP", "xx"]
            // keeps NP and US in table order (NP first, US much later), and "xx", matching
            // nothing, is ignored. Duplicate codes in the input change nothing, and the output
            // never follows the input's order. Each country scans the whole input list, so the
            // cost grows with table size times input size.
            countries.retainAll { !supportedCountryCodes.none { code -> it.code.equals(code, true) } }
        }
        // Without locale ordering, the filtered list is returned as is, in table order, which
        // begins with Nepal whenever NP survived the filters.
        if (!localeFirst) return@withContext countries
        // Locale regions are read once here, not once per comparison; this nested call is itself a
        // suspending withContext on the same dispatcher.
        val localeCodes = getLocaleCountryCodes()
        // sortedByDescending on a Boolean key puts true before false, so countries whose code
        // appears among the locale regions come first. The sort is stable, so each group keeps
        // table order. Example: locales en-IN and en-US turn table order NP, …, IN, …, US into IN,
        // US, NP, …. IN precedes US because of table order, not locale preference. contains is
        // case-sensitive; it matches because Locale.getCountry returns uppercase, like the table
        // codes.
        return@withContext countries.sortedByDescending { localeCodes.contains(it.code) }
    }

    /**
     * Builds the full country table as a new list on every call, on whatever thread calls it; the
     * suspending methods call it inside Dispatchers.Default. Rows are positional: code, iso3Code,
     * nameId, dialCode, flag, currency. A row with two same-typed fields swapped, such as code and
     * iso3Code or nameId and flag, still compiles and silently mislabels the country.
     */
    fun getCountries(): List<Country> {
        // Row order is the order returned when no locale sorting applies: Nepal first, then the
        // rest roughly alphabetically by English name. Two-letter codes are the key for
        // getCountryByCode and the filters. Dial codes are not unique: "+1", "+7", "+44" and
        // others repeat across rows. One row carries a hyphenated value, "+44-1481", so any code
        // that parses dialCode must not assume only digits follow the plus sign.
        return listOf(
            Country("NP", "NPL", R.string.country_nepal, "+977", R.drawable.flag_np, "NPR"),
            Country("AF", "AFG", R.string.country_afghanistan, "+93", R.drawable.flag_af, "AFN"),
            Country("AL", "ALB", R.string.country_albania, "+355", R.drawable.flag_al, "ALL"),
            Country("DZ", "DZA", R.string.country_algeria, "+213", R.drawable.flag_dz, "DZD"),
            Country("AS", "ASM", R.string.country_american_samoa, "+1", R.drawable.flag_as, "USD"),
            Country("AD", "AND", R.string.country_andorra, "+376", R.drawable.flag_ad, "EUR"),
            Country("AO", "AGO", R.string.country_angola, "+244", R.drawable.flag_ao, "AOA"),
            Country("AI", "AIA", R.string.country_anguilla, "+1", R.drawable.flag_ai, "XCD"),
            Country("AG", "ATG",
                R.string.country_antigua_and_barbuda,
                "+1",
                R.drawable.flag_ag,
                "XCD"
            ),
            Country("AR", "ARG", R.string.country_argentina, "+54", R.drawable.flag_ar, "ARS"),
            Country("AM", "ARM", R.string.country_armenia, "+374", R.drawable.flag_am, "AMD"),
            Country("AW", "ABW", R.string.country_aruba, "+297", R.drawable.flag_aw, "AWG"),
            Country("AU", "AUS", R.string.country_australia, "+61", R.drawable.flag_au, "AUD"),
            Country("AT", "AUT", R.string.country_austria, "+43", R.drawable.flag_at, "EUR"),
            Country("AZ", "AZE", R.string.country_azerbaijan, "+994", R.drawable.flag_az, "AZN"),
            Country("BS", "BHS", R.string.country_bahamas, "+1", R.drawable.flag_bs, "BSD"),
            Country("BH", "BHR", R.string.country_bahrain, "+973", R.drawable.flag_bh, "BHD"),
            Country("BD", "BGD", R.string.country_bangladesh, "+880", R.drawable.flag_bd, "BDT"),
            Country("BB", "BRB", R.string.country_barbados, "+1", R.drawable.flag_bb, "BBD"),
            Country("BY", "BLR", R.string.country_belarus, "+375", R.drawable.flag_by, "BYR"),
            Country("BE", "BEL", R.string.country_belgium, "+32", R.drawable.flag_be, "EUR"),
            Country("BZ", "BLZ", R.string.country_belize, "+501", R.drawable.flag_bz, "BZD"),
            Country("BJ", "BEN", R.string.country_benin, "+229", R.drawable.flag_bj, "XOF"),
            Country("BM", "BMU", R.string.country_bermuda, "+1", R.drawable.flag_bm, "BMD"),
            Country("BT", "BTN", R.string.country_bhutan, "+975", R.drawable.flag_bt, "BTN"),
            Country("BO", "BOL", R.string.country_bolivia, "+591", R.drawable.flag_bo, "BOB"),
            Country("BA", "BIH",
                R.string.country_bosnia_and_herzegovina,
                "+387",
                R.drawable.flag_ba,
                "BAM"
            ),
            Country("BW", "BWA", R.string.country_botswana, "+267", R.drawable.flag_bw, "BWP"),
            Country("BR", "BRA", R.string.country_brazil, "+55", R.drawable.flag_br, "BRL"),
            Country("IO", "IOT",
                R.string.country_british_indian_ocean_territory,
                "+246",
                R.drawable.flag_io,
                "USD"
            ),
            Country("VG", "VGB",
                R.string.country_british_virgin_islands,
                "+1",
                R.drawable.flag_vg,
                "USD"
            ),
            Country("BN", "BRN", R.string.country_brunei, "+673", R.drawable.flag_bn, "BND"),
            Country("BG", "BGR", R.string.country_bulgaria, "+359", R.drawable.flag_bg, "BGN"),
            Country("BF", "BFA", R.string.country_burkina_faso, "+226", R.drawable.flag_bf, "XOF"),
            Country("BI", "BDI", R.string.country_burundi, "+257", R.drawable.flag_bi, "BIF"),
            Country("KH", "KHM", R.string.country_cambodia, "+855", R.drawable.flag_kh, "KHR"),
            Country("CM", "CMR", R.string.country_cameroon, "+237", R.drawable.flag_cm, "XAF"),
            Country("CA", "CAN", R.string.country_canada, "+1", R.drawable.flag_ca, "CAD"),
            Country("CV", "CPV", R.string.country_cape_verde, "+238", R.drawable.flag_cv, "CVE"),
            Country("KY", "CYM",
                R.string.country_cayman_islands,
                "+1",
                R.drawable.flag_ky,
                "KYD"
            ),
            Country("CF", "CAF",
                R.string.country_central_african_republic,
                "+236",
                R.drawable.flag_cf,
                "XAF"
            ),
            Country("TD", "TCD", R.string.country_chad, "+235", R.drawable.flag_td, "XAF"),
            Country("CL", "CHL", R.string.country_chile, "+56", R.drawable.flag_cl, "CLP"),
            Country("CN", "CHN", R.string.country_china, "+86", R.drawable.flag_cn, "CNY"),
            Country("CX", "CXR",
                R.string.country_christmas_island,
                "+61",
                R.drawable.flag_cx,
                "AUD"
            ),
            Country("CC", "CCK", R.string.country_cocos_islands, "+61", R.drawable.flag_cc, "AUD"),
            Country("CO", "COL", R.string.country_colombia, "+57", R.drawable.flag_co, "COP"),
            Country("KM", "COM", R.string.country_comoros, "+269", R.drawable.flag_km, "KMF"),
            Country("CK", "COK", R.string.country_cook_islands, "+682", R.drawable.flag_ck, "NZD"),
            Country("CR", "CRI", R.string.country_costa_rica, "+506", R.drawable.flag_cr, "CRC"),
            Country("HR", "HRV", R.string.country_croatia, "+385", R.drawable.flag_hr, "HRK"),
            Country("CU", "CUB", R.string.country_cuba, "+53", R.drawable.flag_cu, "CUP"),
            Country("CW", "CUW", R.string.country_curacao, "+599", R.drawable.flag_cw, "ANG"),
            Country("CY", "CYP", R.string.country_cyprus, "+357", R.drawable.flag_cy, "EUR"),
            Country("CZ", "CZE", R.string.country_czechia, "+420", R.drawable.flag_cz, "CZK"),
            Country("CD", "COD",
                R.string.country_democratic_republic_of_the_congo,
                "+243",
                R.drawable.flag_cd,
                "CDF"
            ),
            Country("DK", "DNK", R.string.country_denmark, "+45", R.drawable.flag_dk, "DKK"),
            Country("DJ", "DJI", R.string.country_djibouti, "+253", R.drawable.flag_dj, "DJF"),
            Country("DM", "DMA", R.string.country_dominica, "+1", R.drawable.flag_dm, "XCD"),
            Country("DO", "DOM",
                R.string.country_dominican_republic,
                "+1",
                R.drawable.flag_do,
                "DOP"
            ),
            Country("TL", "TLS", R.string.country_east_timor, "+670", R.drawable.flag_tl, "USD"),
            Country("EC", "ECU", R.string.country_ecuador, "+593", R.drawable.flag_ec, "USD"),
            Country("EG", "EGY", R.string.country_egypt, "+20", R.drawable.flag_eg, "EGP"),
            Country("SV", "SLV", R.string.country_el_salvador, "+503", R.drawable.flag_sv, "SVC"),
            Country("GQ", "GNQ",
                R.string.country_equatorial_guinea,
                "+240",
                R.drawable.flag_gq,
                "XAF"
            ),
            Country("ER", "ERI", R.string.country_eritrea, "+291", R.drawable.flag_er, "ERN"),
            Country("EE", "EST", R.string.country_estonia, "+372", R.drawable.flag_ee, "EUR"),
            Country("ET", "ETH", R.string.country_ethiopia, "+251", R.drawable.flag_et, "ETB"),
            Country("FK", "FLK",
                R.string.country_falkland_islands,
                "+500",
                R.drawable.flag_fk,
                "FKP"
            ),
            Country("FO", "FRO", R.string.country_faroe_islands, "+298", R.drawable.flag_fo, "DKK"),
            Country("FJ", "FJI", R.string.country_fiji, "+679", R.drawable.flag_fj, "FJD"),
            Country("FI", "FIN", R.string.country_finland, "+358", R.drawable.flag_fi, "EUR"),
            Country("FR", "FRA", R.string.country_france, "+33", R.drawable.flag_fr, "EUR"),
            Country("PF", "PYF",
                R.string.country_french_polynesia,
                "+689",
                R.drawable.flag_pf,
                "XPF"
            ),
            Country("GA", "GAB", R.string.country_gabon, "+241", R.drawable.flag_ga, "XAF"),
            Country("GM", "GMB", R.string.country_gambia, "+220", R.drawable.flag_gm, "GMD"),
            Country("GE", "GEO", R.string.country_georgia, "+995", R.drawable.flag_ge, "GEL"),
            Country("DE", "DEU", R.string.country_germany, "+49", R.drawable.flag_de, "EUR"),
            Country("GH", "GHA", R.string.country_ghana, "+233", R.drawable.flag_gh, "GHS"),
            Country("GI", "GIB", R.string.country_gibraltar, "+350", R.drawable.flag_gi, "GIP"),
            Country("GR", "GRC", R.string.country_greece, "+30", R.drawable.flag_gr, "EUR"),
            Country("GL", "GRL", R.string.country_greenland, "+299", R.drawable.flag_gl, "DKK"),
            Country("GD", "GRD", R.string.country_grenada, "+1", R.drawable.flag_gd, "XCD"),
            Country("GU", "GUM", R.string.country_guam, "+1", R.drawable.flag_gu, "USD"),
            Country("GT", "GTM", R.string.country_guatemala, "+502", R.drawable.flag_gt, "GTQ"),
            Country("GG", "GGY", R.string.country_guernsey, "+44-1481", R.drawable.flag_gg, "GGP"),
            Country("GN", "GIN", R.string.country_guinea, "+224", R.drawable.flag_gn, "GNF"),
            Country("GW", "GNB",
                R.string.country_guinea_bissau,
                "+245",
                R.drawable.flag_gw,
                "XOF"
            ),
            Country("GY", "GUY", R.string.country_guyana, "+592", R.drawable.flag_gy, "GYD"),
            Country("HT", "HTI", R.string.country_haiti, "+509", R.drawable.flag_ht, "HTG"),
            Country("HN", "HND", R.string.country_honduras, "+504", R.drawable.flag_hn, "HNL"),
            Country("HK", "HKG", R.string.country_hong_kong, "+852", R.drawable.flag_hk, "HKD"),
            Country("HU", "HUN", R.string.country_hungary, "+36", R.drawable.flag_hu, "HUF"),
            Country("IS", "ISL", R.string.country_iceland, "+354", R.drawable.flag_is, "ISK"),
            Country("IN", "IND", R.string.country_india, "+91", R.drawable.flag_in, "INR"),
            Country("ID", "IDN", R.string.country_indonesia, "+62", R.drawable.flag_id, "IDR"),
            Country("IR", "IRN", R.string.country_iran, "+98", R.drawable.flag_ir, "IRR"),
            Country("IQ", "IRQ", R.string.country_iraq, "+964", R.drawable.flag_iq, "IQD"),
            Country("IE", "IRL", R.string.country_ireland, "+353", R.drawable.flag_ie, "EUR"),
            Country("IM", "IMN", R.string.country_isle_of_man, "+44", R.drawable.flag_im, "GBP"),
            Country("IL", "ISR", R.string.country_israel, "+972", R.drawable.flag_il, "ILS"),
            Country("IT", "ITA", R.string.country_italy, "+39", R.drawable.flag_it, "EUR"),
            Country("CI", "CIV", R.string.country_ivory_coast, "+225", R.drawable.flag_ci, "XOF"),
            Country("JM", "JAM", R.string.country_jamaica, "+1", R.drawable.flag_jm, "JMD"),
            Country("JP", "JPN", R.string.country_japan, "+81", R.drawable.flag_jp, "JPY"),
            Country("JE", "JEY", R.string.country_jersey, "+44", R.drawable.flag_je, "JEP"),
            Country("JO", "JOR", R.string.country_jordan, "+962", R.drawable.flag_jo, "JOD"),
            Country("KZ", "KAZ", R.string.country_kazakhstan, "+7", R.drawable.flag_kz, "KZT"),
            Country("KE", "KEN", R.string.country_kenya, "+254", R.drawable.flag_ke, "KES"),
            Country("KI", "KIR", R.string.country_kiribati, "+686", R.drawable.flag_ki, "AUD"),
            Country("XK", "XKX", R.string.country_kosovo, "+383", R.drawable.flag_xk, "EUR"),
            Country("KW", "KWT", R.string.country_kuwait, "+965", R.drawable.flag_kw, "KWD"),
            Country("KG", "KGZ", R.string.country_kyrgyzstan, "+996", R.drawable.flag_kg, "KGS"),
            Country("LA", "LAO", R.string.country_laos, "+856", R.drawable.flag_la, "LAK"),
            Country("LV", "LVA", R.string.country_latvia, "+371", R.drawable.flag_lv, "LVL"),
            Country("LB", "LBN", R.string.country_lebanon, "+961", R.drawable.flag_lb, "LBP"),
            Country("LS", "LSO", R.string.country_lesotho, "+266", R.drawable.flag_ls, "LSL"),
            Country("LR", "LBR", R.string.country_liberia, "+231", R.drawable.flag_lr, "LRD"),
            Country("LY", "LBY", R.string.country_libya, "+218", R.drawable.flag_ly, "LYD"),
            Country("LI", "LIE", R.string.country_liechtenstein, "+423", R.drawable.flag_li, "CHF"),
            Country("LT", "LTU", R.string.country_lithuania, "+370", R.drawable.flag_lt, "LTL"),
            Country("LU", "LUX", R.string.country_luxembourg, "+352", R.drawable.flag_lu, "EUR"),
            Country("MO", "MAC", R.string.country_macao, "+853", R.drawable.flag_mo, "MOP"),
            Country("MK", "MKD", R.string.country_macedonia, "+389", R.drawable.flag_mk, "MKD"),
            Country("MG", "MDG", R.string.country_madagascar, "+261", R.drawable.flag_mg, "MGA"),
            Country("MW", "MWI", R.string.country_malawi, "+265", R.drawable.flag_mw, "MWK"),
            Country("MY", "MYS", R.string.country_malaysia, "+60", R.drawable.flag_my, "MYR"),
            Country("MV", "MDV", R.string.country_maldives, "+960", R.drawable.flag_mv, "MVR"),
            Country("ML", "MLI", R.string.country_mali, "+223", R.drawable.flag_ml, "XOF"),
            Country("MT", "MLT", R.string.country_malta, "+356", R.drawable.flag_mt, "EUR"),
            Country("MH", "MHL",
                R.string.country_marshall_islands,
                "+692",
                R.drawable.flag_mh,
                "USD"
            ),
            Country("MR", "MRT", R.string.country_mauritania, "+222", R.drawable.flag_mr, "MRO"),
            Country("MU", "MUS", R.string.country_mauritius, "+230", R.drawable.flag_mu, "MUR"),
            Country("MX", "MEX", R.string.country_mexico, "+52", R.drawable.flag_mx, "MXN"),
            Country("FM", "FSM", R.string.country_micronesia, "+691", R.drawable.flag_fm, "USD"),
            Country("MD", "MDA", R.string.country_moldova, "+373", R.drawable.flag_md, "MDL"),
            Country("MC", "MCO", R.string.country_monaco, "+377", R.drawable.flag_mc, "EUR"),
            Country("MN", "MNG", R.string.country_mongolia, "+976", R.drawable.flag_mn, "MNT"),
            Country("ME", "MNE", R.string.country_montenegro, "+382", R.drawable.flag_me, "EUR"),
            Country("MS", "MSR", R.string.country_montserrat, "+1", R.drawable.flag_ms, "XCD"),
            Country("MA", "MAR", R.string.country_morocco, "+212", R.drawable.flag_ma, "MAD"),
            Country("MZ", "MOZ", R.string.country_mozambique, "+258", R.drawable.flag_mz, "MZN"),
            Country("MM", "MMR", R.string.country_myanmar, "+95", R.drawable.flag_mm, "MMK"),
            Country("NA", "NAM", R.string.country_namibia, "+264", R.drawable.flag_na, "NAD"),
            Country("NR", "NRU", R.string.country_nauru, "+674", R.drawable.flag_nr, "AUD"),
            Country("NL", "NLD", R.string.country_netherlands, "+31", R.drawable.flag_nl, "EUR"),
            Country("NZ", "NZL", R.string.country_new_zealand, "+64", R.drawable.flag_nz, "NZD"),
            Country("NI", "NIC", R.string.country_nicaragua, "+505", R.drawable.flag_ni, "NIO"),
            Country("NE", "NER", R.string.country_niger, "+227", R.drawable.flag_ne, "XOF"),
            Country("NG", "NGA", R.string.country_nigeria, "+234", R.drawable.flag_ng, "NGN"),
            Country("NU", "NIU", R.string.country_niue, "+683", R.drawable.flag_nu, "NZD"),
            Country("KP", "PRK",
                R.string.country_north_korea,
                "+850",
                R.drawable.flag_kp,
                "KPW"
            ),
            Country("MP", "MNP",
                R.string.country_northern_mariana_islands,
                "+1",
                R.drawable.flag_mp,
                "USD"
            ),
            Country("NO", "NOR", R.string.country_norway, "+47", R.drawable.flag_no, "NOK"),
            Country("OM", "OMN", R.string.country_oman, "+968", R.drawable.flag_om, "OMR"),
            Country("PK", "PAK", R.string.country_pakistan, "+92", R.drawable.flag_pk, "PKR"),
            Country("PW", "PLW", R.string.country_palau, "+680", R.drawable.flag_pw, "USD"),
            Country("PS", "PSE", R.string.country_palestinian, "+970", R.drawable.flag_ps, "ILS"),
            Country("PA", "PAN", R.string.country_panama, "+507", R.drawable.flag_pa, "PAB"),
            Country("PG", "PNG",
                R.string.country_papua_new_guinea,
                "+675",
                R.drawable.flag_pg,
                "PGK"
            ),
            Country("PY", "PRY", R.string.country_paraguay, "+595", R.drawable.flag_py, "PYG"),
            Country("PE", "PER", R.string.country_peru, "+51", R.drawable.flag_pe, "PEN"),
            Country("PH", "PHL", R.string.country_philippines, "+63", R.drawable.flag_ph, "PHP"),
            Country("PN", "PCN", R.string.country_pitcairn, "+64", R.drawable.flag_pn, "NZD"),
            Country("PL", "POL", R.string.country_poland, "+48", R.drawable.flag_pl, "PLN"),
            Country("PT", "PRT", R.string.country_portugal, "+351", R.drawable.flag_pt, "EUR"),
            Country("PR", "PRI", R.string.country_puerto_rico, "+1", R.drawable.flag_pr, "USD"),
            Country("QA", "QAT", R.string.country_qatar, "+974", R.drawable.flag_qa, "QAR"),
            Country("CG", "COG",
                R.string.country_republic_of_the_congo,
                "+242",
                R.drawable.flag_cg,
                "XAF"
            ),
            Country("RO", "ROU", R.string.country_romania, "+40", R.drawable.flag_ro, "RON"),
            Country("RU", "RUS", R.string.country_russia, "+7", R.drawable.flag_ru, "RUB"),
            Country("RW", "RWA", R.string.country_rwanda, "+250", R.drawable.flag_rw, "RWF"),
            Country("KN", "KNA",
                R.string.country_saint_kitts_and_nevis,
                "+1",
                R.drawable.flag_kn,
                "XCD"
            ),
            Country("LC", "LCA",
                R.string.country_saint_lucia,
                "+1",
                R.drawable.flag_lc,
                "XCD"
            ),
            Country("VC", "VCT",
                R.string.country_saint_vincent_and_the_grenadines,
                "+1",
                R.drawable.flag_vc,
                "XCD"
            ),
            Country("WS", "WSM", R.string.country_samoa, "+685", R.drawable.flag_ws, "WST"),
            Country("SM", "SMR", R.string.country_san_marino, "+378", R.drawable.flag_sm, "EUR"),
            Country("ST", "STP",
                R.string.country_sao_tome_and_principe,
                "+239",
                R.drawable.flag_st,
                "STD"
            ),
            Country("SA", "SAU", R.string.country_saudi_arabia, "+966", R.drawable.flag_sa, "SAR"),
            Country("SN", "SEN", R.string.country_senegal, "+221", R.drawable.flag_sn, "XOF"),
            Country("RS", "SRB", R.string.country_serbia, "+381", R.drawable.flag_rs, "RSD"),
            Country("SC", "SYC", R.string.country_seychelles, "+248", R.drawable.flag_sc, "SCR"),
            Country("SL", "SLE", R.string.country_sierra_leone, "+232", R.drawable.flag_sl, "SLL"),
            Country("SG", "SGP", R.string.country_singapore, "+65", R.drawable.flag_sg, "SGD"),
            Country("SX", "SXM", R.string.country_sint_maarten, "+1", R.drawable.flag_sx, "ANG"),
            Country("SK", "SVK", R.string.country_slovakia, "+421", R.drawable.flag_sk, "EUR"),
            Country("SI", "SVN", R.string.country_slovenia, "+386", R.drawable.flag_si, "EUR"),
            Country("SB", "SLB",
                R.string.country_solomon_islands,
                "+677",
                R.drawable.flag_sb,
                "SBD"
            ),
            Country("SO", "SOM", R.string.country_somalia, "+252", R.drawable.flag_so, "SOS"),
            Country("ZA", "ZAF", R.string.country_south_africa, "+27", R.drawable.flag_za, "ZAR"),
            Country("KR", "KOR", R.string.country_south_korea, "+82", R.drawable.flag_kr, "KRW"),
            Country("SS", "SSD", R.string.country_south_sudan, "+211", R.drawable.flag_ss, "SSP"),
            Country("ES", "ESP", R.string.country_spain, "+34", R.drawable.flag_es, "EUR"),
            Country("LK", "LKA", R.string.country_sri_lanka, "+94", R.drawable.flag_lk, "LKR"),
            Country("SD", "SDN", R.string.country_sudan, "+249", R.drawable.flag_sd, "SDG"),
            Country("SR", "SUR", R.string.country_suriname, "+597", R.drawable.flag_sr, "SRD"),
            Country("SZ", "SWZ", R.string.country_swaziland, "+268", R.drawable.flag_sz, "SZL"),
            Country("SE", "SWE", R.string.country_sweden, "+46", R.drawable.flag_se, "SEK"),
            Country("CH", "CHE", R.string.country_switzerland, "+41", R.drawable.flag_ch, "CHF"),
            Country("SY", "SYR", R.string.country_syria, "+963", R.drawable.flag_sy, "SYP"),
            Country("TW", "TWN", R.string.country_taiwan, "+886", R.drawable.flag_tw, "TWD"),
            Country("TJ", "TJK", R.string.country_tajikistan, "+992", R.drawable.flag_tj, "TJS"),
            Country("TZ", "TZA", R.string.country_tanzania, "+255", R.drawable.flag_tz, "TZS"),
            Country("TH", "THA", R.string.country_thailand, "+66", R.drawable.flag_th, "THB"),
            Country("TG", "TGO", R.string.country_togo, "+228", R.drawable.flag_tg, "XOF"),
            Country("TK", "TKL", R.string.country_tokelau, "+690", R.drawable.flag_tk, "NZD"),
            Country("TO", "TON", R.string.country_tonga, "+676", R.drawable.flag_to, "TOP"),
            Country("TT", "TTO",
                R.string.country_trinidad_and_tobago,
                "+1",
                R.drawable.flag_tt,
                "TTD"
            ),
            Country("TN", "TUN", R.string.country_tunisia, "+216", R.drawable.flag_tn, "TND"),
            Country("TR", "TUR", R.string.country_turkey, "+90", R.drawable.flag_tr, "TRY"),
            Country("TM", "TKM", R.string.country_turkmenistan, "+993", R.drawable.flag_tm, "TMT"),
            Country("TC", "TCA",
                R.string.country_turks_and_caicos_islands,
                "+1",
                R.drawable.flag_tc,
                "USD"
            ),
            Country("TV", "TUV", R.string.country_tuvalu, "+688", R.drawable.flag_tv, "AUD"),
            Country("VI", "VIR",
                R.string.country_u_s_virgin_islands,
                "+1",
                R.drawable.flag_vi,
                "USD"
            ),
            Country("UG", "UGA", R.string.country_uganda, "+256", R.drawable.flag_ug, "UGX"),
            Country("UA", "UKR", R.string.country_ukraine, "+380", R.drawable.flag_ua, "UAH"),
            Country("AE", "ARE",
                R.string.country_united_arab_emirates,
                "+971",
                R.drawable.flag_ae,
                "AED"
            ),
            Country("GB", "GBR", R.string.country_united_kingdom, "+44", R.drawable.flag_gb, "GBP"),
            Country("US", "USA", R.string.country_united_states, "+1", R.drawable.flag_us, "USD"),
            Country("UY", "URY", R.string.country_uruguay, "+598", R.drawable.flag_uy, "UYU"),
            Country("UZ", "UZB", R.string.country_uzbekistan, "+998", R.drawable.flag_uz, "UZS"),
            Country("VU", "VUT", R.string.country_vanuatu, "+678", R.drawable.flag_vu, "VUV"),
            Country("VA", "VAT", R.string.country_vatican, "+379", R.drawable.flag_va, "EUR"),
            Country("VE", "VEN", R.string.country_venezuela, "+58", R.drawable.flag_ve, "VEF"),
            Country("VN", "VNM", R.string.country_vietnam, "+84", R.drawable.flag_vn, "VND"),
            Country("EH", "ESH",
                R.string.country_western_sahara,
                "+212",
                R.drawable.flag_eh,
                "MAD"
            ),
            Country("YE", "YEM", R.string.country_yemen, "+967", R.drawable.flag_ye, "YER"),
            Country("ZM", "ZMB", R.string.country_zambia, "+260", R.drawable.flag_zm, "ZMW"),
            Country("ZW", "ZWE", R.string.country_zimbabwe, "+263", R.drawable.flag_zw, "USD")
        )
    }
}
