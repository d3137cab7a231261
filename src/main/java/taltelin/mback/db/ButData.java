/*
 * Supplies shared string constants for a database name, its table names and, in the nested
 * classes, column names, along with a schema version number and a preferences store name. Nothing
 * here runs. Callers read these values so that each identifier is spelled in one place.
 */
package taltelin.mback.db;

public class ButData {
    /**
     * Name for the database itself, kept apart from the preferences store name below.
     */
    public static final String DB_NAME = "mybutt";
    public static final String TMEASURES = "tmeasures";
    public static final String TACH = "tach";
    public static final String TCOMPLEX = "tcomplex";
    public static final String TNOTIF = "tnotif";
    public static final String TDCOMPLEX = "tdcomplex";
    public static final String TDACTIVITY = "tdactivity";
    public static final String TCOMPLEXTRAIN = "tcomplextrain";

    /**
     * Schema version number that sits beside the names; as an int it can only be compared or
     * raised, not changed in form.
     */
    public static final int DB_VERSION = 1;

    public static final String APP_PREFERENCES = "myprefs";

    /**
     * Each nested class groups column name strings. Several groups reuse the same string: "mdate"
     * appears in five of them, so a column name is only unique together with its table.
     */
    public static class CMeasures{
        public static final String BEDRA = "bedra";
        public static final String TALIA = "talia";
        public static final String MDATE = "mdate";
        public static final String WEIGHT = "weight";
    }

    /**
     * This group and CNotif name their constants in lower or camel case, matching their string
     * values, unlike the upper-case groups.
     */
    public static class CAch{
        public static final String aid = "aid";
        public static final String mdate = "mdate";
        public static final String mtype = "mtype";
        public static final String score = "score";
    }
    public static class CComplex {
        public static final String CID = "cid";
        public static final String DESCR = "descr";
        public static final String NAME = "name";
        public static final String SDESCR = "sdescr";
        public static final String ICON = "icon";
        public static final String HARD = "hard";
        public static final String PAYED = "payed";
        public static final String ACTIVETRAIN = "activetrain";
        public static final String DELETED = "deleted";
    }
    public static class CNotif {
        public static final String name = "name";
        public static final String dof = "dof";
        public static final String mtime = "mtime";
        public static final String repeatType = "repeatType";
    }
    public static class CDComplex {
        public static final String C_ID = "c_id";
        public static final String MDATE = "mdate";
        public static final String ACT_IDS = "actids";
        public static final String LCALORY = "lcalory";
        public static final String LDOING = "ldoing";
    }
    public static class CDActivity {
        public static final String A_ID = "a_id";
        public static final String MDATE = "mdate";
        public static final String CNTDO = "cntdo";
        public static final String LAST = "last";
    }
    public static class CComplexTrain{
        public static final String CCID = "ccid";
        /**
         * HARD and PAYED repeat the same strings as in CComplex.
         */
        public static final String HARD = "hard";
        public static final String TDO = "tdo";
        public static final String CDAY = "cday";
        public static final String TREADY = "tready";
        public static final String TREST = "trest";
        public static final String CDONET = "cdonet";
        public static final String MDATE = "mdate";
        /**
         * Spelled "act_ids" with an underscore, while CDComplex.ACT_IDS is "actids"; the two
         * constants share a Java name but not a column string.
         */
        public static final String ACT_IDS = "act_ids";
        public static final String LEVEL = "level";
        public static final String PAYED = "payed";
    }
}
