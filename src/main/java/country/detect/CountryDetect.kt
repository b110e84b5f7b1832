/*
 * Works out a device's country from its mobile network and SIM, and decides whether the device
 * matches a fixed set of European networks or countries. getCountryCode reads the operator code
 * through getOperatorCode and looks it up in the lazily built mccCountryMap. If that fails, it
 * falls back to the SIM's country and then to the default locale's country. isEuRoaming checks the
 * same operator code against its own list of network codes, then checks the SIM country and the
 * locale country against a list of two-letter codes, returning true at the first match. Telephony
 * failures become empty strings rather than thrown exceptions, and the map, built once on first
 * use, is the only state kept between calls.
 */
package country.detect

import android.content.Context
import android.telephony.TelephonyManager
import app.startup.AdController

// The key is the PLMN (MCC + MNC), the value is the ISO 3166 alpha-2 country code
val mccCountryMap: Map<String, String> by lazy {
   // The lazy delegate builds this map on first read, in the default synchronized mode, so
   // concurrent first callers share one instance. Keys are five digits when the network code has
   // two digits and six when it has three, and lookups are exact string matches with no prefix
   // search. For example, "21407" gives "es", but "21437" gives null even though its first three
   // digits are listed, because that exact key is absent. Values are lower-case country codes.
   mapOf(
    // Spain
    // 214: Spain
    "21401" to "es","21402" to "es","21403" to "es","21404" to "es","21405" to "es","21406" to "es",
    "21407" to "es","21408" to "es","21409" to "es","21410" to "es","21411" to "es","21412" to "es",
    "21413" to "es","21414" to "es","21415" to "es","21416" to "es","21417" to "es","21418" to "es",
    "21419" to "es","21420" to "es","21421" to "es","21422" to "es","21423" to "es","21424" to "es",
    "21425" to "es","21426" to "es","21427" to "es","21428" to "es","21429" to "es","21430" to "es",
    "21431" to "es","21432" to "es","21433" to "es","21434" to "es","21435" to "es","21436" to "es",
    "21451" to "es",

    // Germany
    // 262: Germany
    "26201" to "de","26202" to "de","26203" to "de","26204" to "de","26205" to "de","26206" to "de",
    "26207" to "de","26208" to "de","26209" to "de","26210" to "de","26211" to "de","26212" to "de",
    "26213" to "de","26214" to "de","26215" to "de","26216" to "de","26217" to "de","26218" to "de",
    "26219" to "de","26220" to "de","26221" to "de","26222" to "de","26223" to "de","26233" to "de",
    "26241" to "de","26242" to "de","26243" to "de","26260" to "de","26272" to "de","26273" to "de",
    "26274" to "de","26275" to "de","26276" to "de","26277" to "de","26278" to "de","26279" to "de",
    "26292" to "de",

    // Portugal
    // 268: Portugal
    "26801" to "pt","26802" to "pt","26803" to "pt","26804" to "pt","26805" to "pt","26806" to "pt",
    "26807" to "pt","26811" to "pt","26812" to "pt","26813" to "pt","26821" to "pt","26880" to "pt",

    // USA
    // 310: United States of America
    "310004" to "us","310005" to "us","310006" to "us","310010" to "us","310012" to "us","310013" to "us",
    "310014" to "us","310015" to "us","310016" to "us","310017" to "us","310020" to "us","310030" to "us",
    "310032" to "us","310033" to "us","310034" to "us","310035" to "us","310040" to "us","310050" to "us",
    "310053" to "us","310054" to "us","310060" to "us","310066" to "us","310070" to "us","310080" to "us",
    "310090" to "us","310100" to "us","310110" to "us","310120" to "us","310130" to "us","310140" to "us",
    "310150" to "us","310160" to "us","310170" to "us","310180" to "us","310190" to "us","310200" to "us",
    "310210" to "us","310220" to "us","310230" to "us","310240" to "us","310250" to "us","310260" to "us",
    "310270" to "us","310280" to "us","310290" to "us","310300" to "us","310310" to "us","310311" to "us",
    "310320" to "us","310330" to "us","310340" to "us","310350" to "us","310360" to "us","310370" to "us",
    "310380" to "us","310390" to "us","310400" to "us","310410" to "us","310420" to "us","310430" to "us",
    "310440" to "us","310450" to "us","310460" to "us","310470" to "us","310480" to "us","310490" to "us",
    "310500" to "us","310510" to "us","310520" to "us","310530" to "us","310540" to "us","310550" to "us",
    "310560" to "us","310570" to "us","310580" to "us","310590" to "us","310600" to "us","310610" to "us",
    "310620" to "us","310630" to "us","310640" to "us","310650" to "us","310660" to "us","310670" to "us",
    "310680" to "us","310690" to "us","310700" to "us","310710" to "us","310720" to "us","310730" to "us",
    "310740" to "us","310750" to "us","310760" to "us","310770" to "us","310780" to "us","310790" to "us",
    "310800" to "us","310810" to "us","310820" to "us","310830" to "us","310840" to "us","310850" to "us",
    "310860" to "us","310870" to "us","310880" to "us","310890" to "us","310900" to "us","310910" to "us",
    "310920" to "us","310930" to "us","310940" to "us","310950" to "us","310960" to "us","310970" to "us",
    "310980" to "us","310990" to "us","311000" to "us","311010" to "us","311012" to "us","311020" to "us",
    "311030" to "us","311040" to "us","311050" to "us","311060" to "us","311070" to "us","311080" to "us",
    "311090" to "us","311100" to "us","311110" to "us","311120" to "us","311130" to "us","311140" to "us",
    "311150" to "us","311160" to "us","311170" to "us","311180" to "us","311190" to "us","311200" to "us",
    "311210" to "us","311220" to "us","311230" to "us","311240" to "us","311250" to "us","311260" to "us",
    "311270" to "us","311271" to "us","311272" to "us","311273" to "us","311274" to "us","311275" to "us",
    "311276" to "us","311277" to "us","311278" to "us","311279" to "us","311280" to "us","311281" to "us",
    "311282" to "us","311283" to "us","311284" to "us","311285" to "us","311286" to "us","311287" to "us",
    "311288" to "us","311289" to "us","311290" to "us","311300" to "us","311310" to "us","311320" to "us",
    "311330" to "us","311340" to "us","311350" to "us","311360" to "us","311370" to "us","311380" to "us",
    "311390" to "us","311400" to "us","311410" to "us","311420" to "us","311430" to "us","311440" to "us",
    "311450" to "us","311460" to "us","311470" to "us","311480" to "us","311481" to "us","311482" to "us",
    "311483" to "us","311484" to "us","311485" to "us","311486" to "us","311487" to "us","311488" to "us",
    "311489" to "us","311490" to "us","311500" to "us","311510" to "us","311520" to "us","311530" to "us",
    "311540" to "us","311550" to "us","311560" to "us","311570" to "us","311580" to "us","311590" to "us",
    "311600" to "us","311610" to "us","311620" to "us","311630" to "us","311640" to "us","311650" to "us",
    "311660" to "us","311670" to "us","311680" to "us","311690" to "us","311700" to "us","311710" to "us",
    "311720" to "us","311730" to "us","311740" to "us","311750" to "us","311760" to "us","311770" to "us",
    "311780" to "us","311790" to "us","311800" to "us","311810" to "us","311820" to "us","311830" to "us",
    "311840" to "us","311850" to "us","311860" to "us","311870" to "us","311880" to "us","311890" to "us",
    "311900" to "us","311910" to "us","311920" to "us","311930" to "us","311940" to "us","311950" to "us",
    "311960" to "us","311970" to "us","311980" to "us","311990" to "us","312010" to "us","312020" to "us",
    "312030" to "us","312040" to "us","312050" to "us","312060" to "us","312070" to "us","312080" to "us",
    "312090" to "us","312100" to "us","312110" to "us","312120" to "us","312130" to "us","312140" to "us",
    "312150" to "us","312160" to "us","312170" to "us","312180" to "us","312190" to "us","312200" to "us",
    "312210" to "us","312220" to "us","312230" to "us","312240" to "us","312250" to "us","312260" to "us",
    "312270" to "us","312280" to "us","312290" to "us","312300" to "us","312310" to "us","312320" to "us",
    "312330" to "us","312340" to "us","312350" to "us","312360" to "us","312370" to "us","312380" to "us",
    "312390" to "us","312400" to "us","312410" to "us","312420" to "us","312430" to "us","312440" to "us",
    "312450" to "us","312460" to "us","312470" to "us","312480" to "us","312490" to "us","312500" to "us",
    "312510" to "us","312520" to "us","312530" to "us","312540" to "us","312550" to "us","312560" to "us",
    "312570" to "us","312580" to "us","312590" to "us","312600" to "us","312610" to "us","312620" to "us",
    "312630" to "us","312640" to "us","312650" to "us","312660" to "us","312670" to "us","312680" to "us",
    "312690" to "us","312700" to "us","312710" to "us","312720" to "us","312730" to "us","312740" to "us",
    "312750" to "us","312760" to "us","312770" to "us","312780" to "us","312790" to "us","312800" to "us",
    "312810" to "us","312820" to "us","312830" to "us","312840" to "us","312850" to "us","312860" to "us",
    "312870" to "us","312880" to "us","312890" to "us","312900" to "us","312910" to "us","312920" to "us",
    "312930" to "us","312940" to "us","312950" to "us","312960" to "us","312970" to "us","312980" to "us",
    "312990" to "us","313000" to "us","313010" to "us","313020" to "us","313030" to "us","313040" to "us",
    "313050" to "us","313060" to "us","313070" to "us","313080" to "us","313090" to "us","313100" to "us",
    "313110-190" to "us","313200" to "us","313210" to "us","316010" to "us","316011" to "us",

    // Mexico
    // 334: Mexico
    "334001" to "mx","334010" to "mx","334020" to "mx","33403" to "mx","334030" to "mx","334040" to "mx",
    "334050" to "mx","334060" to "mx","334066" to "mx","334070" to "mx","334080" to "mx","334090" to "mx",

    // Indonesia
    // 510: Indonesia
    "51000" to "id","51001" to "id","51003" to "id","51007" to "id","51008" to "id","51009" to "id",
    "51010" to "id","51011" to "id","51020" to "id","51021" to "id","51027" to "id","51028" to "id",
    "51088" to "id","51089" to "id","51099" to "id",

    // Philippines
    // 515: Philippines
    "51501" to "ph","51502" to "ph","51503" to "ph","51505" to "ph","51511" to "ph","51518" to "ph",
    "51524" to "ph","51588" to "ph",

    // Nigeria
    // 621: Nigeria
    "62100" to "ng","62120" to "ng","62122" to "ng","62124" to "ng","62125" to "ng","62126" to "ng",
    "62127" to "ng","62130" to "ng","62140" to "ng","62150" to "ng","62160" to "ng",

    // Guatemala
    // 704: Guatemala
    "70400" to "gt","70401" to "gt","70402" to "gt","70403" to "gt",

    // El Salvador
    // 706: El Salvador
    "70601" to "sv","70602" to "sv","70603" to "sv","70604" to "sv","70605" to "sv",

    // Honduras
    // 708: Honduras
    "708001" to "hn","708002" to "hn","70802" to "hn","708030" to "hn","708040" to "hn",

    // Nicaragua
    // 710: Nicaragua
    "71021" to "ni","71030" to "ni","710300" to "ni","71073" to "ni",

    // Peru
    // 716: Peru
    "71606" to "pe","71607" to "pe","71610" to "pe","71615" to "pe","71617" to "pe",

    // Argentina
    // 722: Argentina
    "722010" to "ar","722020" to "ar","722034" to "ar","722040" to "ar","72207" to "ar","722070" to "ar",
    "722310" to "ar","722320" to "ar","722330" to "ar","72234" to "ar","722341" to "ar","722350" to "ar",

    // Brazil
    // 724: Brazil
    "72400" to "br","72401" to "br","72402" to "br","72403" to "br","72404" to "br","72405" to "br",
    "72406" to "br","72410" to "br","72411" to "br","72415" to "br","72416" to "br","72417" to "br",
    "72418" to "br","72423" to "br","72424" to "br","72430" to "br","72431" to "br","72432" to "br",
    "72433" to "br","72434" to "br","72435" to "br","72436" to "br","72437" to "br","72438" to "br",
    "72439" to "br","72454" to "br","72499" to "br",

    // Chile
    // 730: Chile
    "73001" to "cl","73002" to "cl","73003" to "cl","73004" to "cl","73005" to "cl","73006" to "cl",
    "73007" to "cl","73008" to "cl","73009" to "cl","73010" to "cl","73011" to "cl","73012" to "cl",
    "73013" to "cl","73014" to "cl","73015" to "cl","73016" to "cl","73017" to "cl","73018" to "cl",
    "73019" to "cl","73020" to "cl","73099" to "cl",

    // Colombia
    // 732: Colombia
    "732001" to "co","732002" to "co","732003" to "co","732004" to "co","732020" to "co","732099" to "co",
    "732101" to "co","732102" to "co","732103" to "co","732111" to "co","732123" to "co","732130" to "co",
    "732142" to "co","732154" to "co","732165" to "co","732176" to "co","732187" to "co","732199" to "co",

    // Venezuela
    // 734: Venezuela
    "73401" to "ve","73402" to "ve","73403" to "ve","73404" to "ve","73406" to "ve",

    // Bolivia
    // 736: Bolivia
    "73601" to "bo","73602" to "bo","73603" to "bo",

    // Ecuador
    // 740: Ecuador
    "74000" to "ec","74001" to "ec","74002" to "ec","74003" to "ec",

)}

/**
 * Returns a country code from the first source that yields one: operator-code lookup, then SIM
 * country, then default locale. The case of the result depends on the source. Map values are lower
 * case, and simCountryIso is lower case on Android. The locale's country is normally upper case,
 * so callers comparing the result should ignore case.
 */
fun getCountryCode():String{
    // r starts empty on every call, so the check below always passes and every call repeats the
    // full lookup; nothing is cached here.
    var r=""
    // Because r was just set to empty, this branch runs on every call.
    if (r.isEmpty()) {

        // The returned object is used as a Context, both for getSystemService below and as the
        // argument to getOperatorCode.
        val c=AdController.getApplication()

        // The operator code may come from the registered network or from the SIM, as
        // getOperatorCode decides, and is empty on failure. An empty code is never a key, so it
        // falls through to the SIM country.
        val mcc = getOperatorCode(c)
        // country of the operator code
        r = mccCountryMap.get(mcc)
            // or the SIM country, else the default locale's country
            ?: c.run {
                // ll stays empty if the telephony call throws, which sends the code to the locale
                // fallback below.
                var ll = ""
                // A null system service would make the cast to TelephonyManager throw. The empty
                // catch swallows that, as it does any other exception from the call.
                try {
                    // The Context receiver of run supplies getSystemService here, so this call is
                    // made on c.
                    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // The SIM's country code can be empty when no SIM is present, and that also
                    // triggers the locale fallback.
                    ll = tm.simCountryIso
                } catch (e: Exception) {
                }
                // Example: no operator match, and simCountryIso returns "" with the default locale
                // set to Spanish in Spain; the result is "ES", in upper case, unlike the map's
                // "es". The locale's country itself may be empty, and in that case getCountryCode
                // returns an empty string.
                ll.ifEmpty { java.util.Locale.getDefault().country }
            }

    }
    // Once a source yields a value, r holds the first non-null map value, or else the SIM or
    // locale country.
    return r
}

/**
 * Returns the operator code (MCC + MNC) of the network the phone is registered on. If that is
 * empty, it returns the SIM provider's code. If reading either throws, it returns an empty string.
 * Both getCountryCode and isEuRoaming depend on this single source for their first check.
 */
fun getOperatorCode(c: Context): String {
    // The try is an expression, so the function returns the value of whichever branch finishes:
    // the operator string, or the empty string from the catch.
    return try {

        // A null system service fails this cast and lands in the catch, giving "".
        val tm = c.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkOperator is empty while the phone has no network registration. Example: on a
        // device with no signal, "" falls through to simOperator, such as "26202", which
        // mccCountryMap then turns into "de". If both are empty, the result is "".
        tm.networkOperator.ifEmpty { tm.simOperator }

    } catch (e: Exception) {
        ""
    }
}
/**
 * Returns true if any of three checks matches, tried in this order: the operator code is in ee,
 * the SIM country is in ec, or the default locale's country is in ec. It does not compare the
 * network against the SIM, so a device at home in one of these countries also returns true. Both
 * lists are built anew on each call.
 */
fun isEuRoaming(context:Context):Boolean{
    // The 28 upper-case two-letter country codes matched by the second and third checks. They are
    // compared ignoring case, so the lower-case values that simCountryIso returns still match.
    val ec=listOf("AT","BE","BG","HR","CY","CZ","DK","EE","FI","FR","DE","GR","HU","IE","IT","LV","LT","LU","MT","NL","PL","PT","RO","SK","SI","ES","SE","GB")
    // Operator codes (MCC + MNC) of European networks
    val ee=listOf(
        "20201",
        "20202",
        "20203",
        "20204",
        "20205",
        "20206",
        "20207",
        "20209",
        "20210",
        "20211",
        "20212",
        "20213",
        "20214",
        "20215",
        "20216",

        "20401",
        "20402",
        "20403",
        "20404",
        "20405",
        "20406",
        "20407",
        "20408",
        "20409",
        "20410",
        "20411",
        "20412",
        "20413",
        "20414",
        "20415",
        "20416",
        "20417",
        "20418",
        "20419",
        "20420",
        "20421",
        "20422",
        "20423",
        "20424",
        "20425",
        "20426",
        "20427",
        "20428",
        "20429",
        "20460",
        "20461",
        "20462",
        "20464",
        "20465",
        "20466",
        "20467",
        "20468",
        "20469",

        "20600",
        "20601",
        "20602",
        "20605",
        "20606",
        "20607",
        "20609",
        "20610",
        "20615",
        "20616",
        "20620",
        "20625",
        "20640",

        "20800",
        "20801",
        "20802",
        "20803",
        "20804",
        "20805",
        "20806",
        "20807",
        "20809",
        "20810",
        "20811",
        "20813",
        "20814",
        "20815",
        "20816",
        "20817",
        "20820",
        "20821",
        "20822",
        "20823",
        "20824",
        "20825",
        "20826",
        "20827",
        "20828",
        "20829",
        "20831",
        "20888",
        "20889",
        "20891",
        "20892",

        "21401",
        "21402",
        "21403",
        "21404",
        "21405",
        "21406",
        "21407",
        "21408",
        "21409",
        "21410",
        "21411",
        "21412",
        "21413",
        "21414",
        "21415",
        "21416",
        "21417",
        "21418",
        "21419",
        "21420",
        "21421",
        "21422",
        "21423",
        "21424",
        "21425",
        "21426",
        "21427",
        "21428",
        "21429",
        "21430",
        "21431",
        "21432",
        "21433",
        "21434",
        "21435",
        "21436",
        "21451",

        "21601",
        "21602",
        "21603",
        "21604",
        "21630",
        "21670",
        "21671",
        "21699",

        "21901",
        "21902",
        "21910",
        "21912",

        "22201",
        "22202",
        "22204",
        "22205",
        "22206",
        "22207",
        "22208",
        "22210",
        "22230",
        "22233",
        "22234",
        "22235",
        "22236",
        "22237",
        "22238",
        "22239",
        "22243",
        "22248",
        "22250","22277",
        "22288",
        "22298",
        "22299",

        "22601",
        "22602",
        "22603",
        "22604",
        "22605",
        "22606",
        "22610",
        "22611",
        "22615",
        "22616",

        "23001",
        "23002",
        "23003",
        "23004",
        "23005",
        "23006",
        "23007",
        "23008",
        "23009",
        "23098",
        "23099",

        "23101",
        "23102",
        "23103",
        "23104",
        "23105",
        "23106",
        "23199",

        "23201",
        "23202",
        "23203",
        "23204",
        "23205",
        "23206",
        "23207",
        "23208",
        "23209",
        "23210",
        "23211",
        "23212",
        "23213",
        "23214",
        "23215",
        "23217",
        "23219",

        "23400",
        "23401",
        "23402",
        "23403",
        "23404",
        "23405",
        "23406",
        "23407",
        "23408",
        "23409",
        "23410",
        "23411",
        "23412",
        "23413",
        "23414",
        "23415",
        "23416",
        "23417",
        "23418",
        "23419",
        "23420",
        "23421",
        "23422",
        "23423",
        "23424",
        "23425",
        "23426",
        "23427",
        "23428",
        "23429",
        "23430",
        "23431",
        "23432",
        "23433",
        "23434",
        "23435",
        "23436",
        "23437",
        "23438",
        "23439",
        "23450",
        "23451",
        "23452",
        "23453",
        "23454",
        "23455",
        "23456",
        "23457",
        "23458",
        "23459",
        "23470",
        "23471",
        "23472",
        "23476",
        "23478",
        "23486",

        "23500",
        "23501",
        "23502",
        "23503",
        "23577",
        "23591",
        "23592",
        "23594",
        "23595",

        "23801",
        "23802",
        "23803",
        "23804",
        "23805",
        "23806",
        "23807",
        "23808",
        "23809",
        "23810",
        "23811",
        "23812",
        "23813",
        "23814",
        "23815",
        "23816",
        "23817",
        "23818",
        "23820",
        "23823",
        "23825",
        "23828",
        "23830",
        "23840",
        "23842",
        "23843",
        "23866",
        "23873",
        "23877",

        "24001",
        "24002",
        "24003",
        "24004",
        "24005",
        "24006",
        "24007",
        "24008",
        "24009",
        "24010",
        "24011",
        "24012",
        "24013",
        "24014",
        "24015",
        "24016",
        "24017",
        "24018",
        "24019",
        "24020",
        "24021",
        "24022",
        "24023",
        "24024",
        "24025",
        "24026",
        "24027",
        "24028",
        "24029",
        "24030",
        "24031",
        "24032",
        "24033",
        "24034",
        "24035",
        "24036",
        "24037",
        "24038",
        "24039",
        "24040",
        "24041",
        "24042",
        "24043",
        "24044",
        "24045",
        "24046",
        "24047",

        "24060",
        "24061",

        "24403",
        "24404",
        "24405",
        "24406",
        "24407",
        "24408",
        "24409",
        "24410",
        "24411",
        "24412",
        "24413",
        "24414",
        "24415",
        "24416",
        "24417",

        "24421",
        "24422",
        "24423",
        "24424",
        "24425",
        "24426",
        "24427",
        "24428",
        "24429",
        "24430",
        "24431",
        "24432",
        "24433",
        "24434",
        "24435",
        "24436",
        "24437",
        "24438",
        "24439",
        "24440",
        "24441",
        "24442",
        "24491",
        "24492",

        "24601",
        "24602",
        "24603",
        "24604",
        "24605",
        "24606",
        "24607",
        "24608",
        "24609",

        "24701",
        "24702",
        "24703",
        "24704",
        "24705",
        "24706",
        "24707",
        "24708",
        "24709",

        "24801",
        "24802",
        "24803",
        "24804",
        "24805",
        "24806",
        "24807",
        "24808",
        "24809",
        "24810",
        "24871",

        "26001",
        "26002",
        "26003",
        "26004",
        "26005",
        "26006",
        "26007",
        "26008",
        "26009",
        "26010",
        "26011",
        "26012",
        "26013",
        "26014",
        "26015",
        "26016",
        "26017",
        "26018",
        "26019",
        "26020",
        "26021",
        "26022",
        "26023",
        "26024",
        "26025",
        "26026",
        "26027",
        "26028",
        "26029",
        "26030",
        "26031",
        "26032",
        "26033",
        "26034",
        "26035",
        "26036",
        "26037",
        "26038",
        "26039",
        "26040",
        "26041",
        "26042",
        "26043",
        "26044",
        "26045",
        "26046",
        "26047",
        "26048",
        "26049",
        "26098",

        "26201",
        "26202",
        "26203",
        "26204",
        "26205",
        "26206",
        "26207",
        "26208",
        "26209",
        "26210",
        "26211",
        "26212",
        "26213",
        "26214",
        "26215",
        "26216",
        "26217",
        "26218",
        "26219",
        "26220",
        "26221",
        "26222",
        "26223",
        "26233",
        "26241",
        "26242",
        "26243",
        "26260",
        "26272",
        "26273",
        "26274",
        "26275",
        "26276",
        "26277",
        "26278",
        "26279",
        "26292",

        "26801",
        "26802",
        "26803",
        "26804",
        "26805",
        "26806",
        "26807",
        "26811",
        "26812",
        "26813",
        "26821",
        "26880",

        "27001",
        "27002",
        "27007",
        "27010",
        "27077",
        "27078",
        "27079",
        "27080",
        "27081",
        "27099",

        "27201",
        "27202",
        "27203",
        "27204",
        "27205",
        "27207",
        "27208",
        "27209",
        "27211",
        "27213",
        "27215",
        "27216",
        "27217",

        "27801",
        "27811",
        "27821",
        "27830",
        "27877",

        "28001",
        "28010",
        "28020",
        "28022",
        "28023",

        "28401",
        "28403",
        "28405",
        "28407",
        "28409",
        "28411",
        "28413",

        "29310",
        "29320",
        "29340",
        "29341",
        "29364",
        "29370")
    // The exact-string rule used by mccCountryMap applies here too: "26201" matches, and "" never
    // does. The Spain, Germany and Portugal blocks in ee repeat the keys of those countries in
    // mccCountryMap.
    if (ee.contains(getOperatorCode(context))) return true
    // sc stays empty if the telephony call throws. An empty string equals none of the ec entries,
    // so the method moves on to the locale check.
    var sc=""
    // A failure here is swallowed so that the locale check can still decide the result.
    try{
        // A null system service fails this cast and is caught below, just as in getOperatorCode.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM's country is checked before the locale. A SIM from a listed country returns true
        // even if the phone's locale is set elsewhere.
        sc=tm.simCountryIso
    } catch (e: Exception) {
    }
    // Example: sc = "de" equals "DE" when case is ignored, so the method returns true without
    // reading the locale.
    if (ec.any { it.equals(sc, ignoreCase = true)}) return true
    // This last fallback runs only when neither the operator code nor the SIM country matched. It
    // uses the default locale, which reflects the device's language setting, not its network.
    val country = java.util.Locale.getDefault().country
    // Example: locale en-GB gives "GB", which is in ec, so the result is true. With en-US, "US" is
    // not listed, so the result is false. An empty country also gives false.
    return ec.any { it.equals(country, ignoreCase = true) }
}
