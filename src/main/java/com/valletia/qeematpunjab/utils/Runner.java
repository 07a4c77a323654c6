/*
 * Holds date and time helpers and a winding-angle point-in-polygon test over the boundary string
 * below. districtTest splits that string into parallel longitude and latitude lists and passes
 * them, with a query point, to coordinate_is_inside_polygon. That method shifts every vertex so
 * the point becomes the origin, then adds up the Angle2D turn of each edge. The static PI and
 * TWOPI fields are shared by both geometry methods. getFormattedDate returns a label for a
 * timestamp relative to today, while main, testTime2, timeTest and timeTest1 only print the
 * results of their comparisons.
 */
package com.valletia.qeematpunjab.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Runner {

    /**
     * Truncated to eight decimals, unlike Math.PI. It is both the wrapping bound in Angle2D and
     * the inside/outside threshold in coordinate_is_inside_polygon.
     */
    public static double PI = 3.14159265;

    // Lahore boundary as alternating longitude,latitude values
    public static String latlongStrLhr = "74.53558099999999" +
            ",31.689835" +
            ",74.54149" +
            ",31.680726" +
            ",74.557114" +
            ",31.657138" +
            ",74.571815" +
            ",31.633947" +
            ",74.57580400000001" +
            ",31.627654" +
            ",74.578498" +
            ",31.623405" +
            ",74.583467" +
            ",31.612664" +
            ",74.586349" +
            ",31.606435" +
            ",74.592606" +
            ",31.59231" +
            ",74.600855" +
            ",31.567989" +
            ",74.600906" +
            ",31.567839" +
            ",74.602073" +
            ",31.560611" +
            ",74.605805" +
            ",31.537484" +
            ",74.605847" +
            ",31.536973" +
            ",74.607337" +
            ",31.518893" +
            ",74.609899" +
            ",31.511501" +
            ",74.611741" +
            ",31.506189" +
            ",74.61967900000001" +
            ",31.498244" +
            ",74.630567" +
            ",31.487346" +
            ",74.634254" +
            ",31.483656" +
            ",74.636308" +
            ",31.479012" +
            ",74.63948000000001" +
            ",31.471843" +
            ",74.641113" +
            ",31.464702" +
            ",74.630651" +
            ",31.437443" +
            ",74.625345" +
            ",31.423617" +
            ",74.624573" +
            ",31.422991" +
            ",74.601204" +
            ",31.404034" +
            ",74.59457399999999" +
            ",31.39709300000001" +
            ",74.586108" +
            ",31.37803200000001" +
            ",74.572773" +
            ",31.34801" +
            ",74.552301" +
            ",31.353825" +
            ",74.526545" +
            ",31.357865" +
            ",74.515434" +
            ",31.352815" +
            ",74.504828" +
            ",31.348775" +
            ",74.497253" +
            ",31.34524" +
            ",74.493718" +
            ",31.358371" +
            ",74.48866700000001" +
            ",31.363421" +
            ",74.48159699999999" +
            ",31.363926" +
            ",74.471496" +
            ",31.363926" +
            ",74.467456" +
            ",31.352815" +
            ",74.45685" +
            ",31.351805" +
            ",74.45533500000001" +
            ",31.346755" +
            ",74.45180000000001" +
            ",31.33008900000001" +
            ",74.44978" +
            ",31.320998" +
            ",74.44270899999999" +
            ",31.311402" +
            ",74.44270899999999" +
            ",31.30281700000001" +
            ",74.439679" +
            ",31.289686" +
            ",74.416448" +
            ",31.299282" +
            ",74.406852" +
            ",31.299282" +
            ",74.394226" +
            ",31.294736" +
            ",74.38361999999999" +
            ",31.296251" +
            ",74.37352" +
            ",31.290191" +
            ",74.360389" +
            ",31.283121" +
            ",74.351298" +
            ",31.281605" +
            ",74.340142" +
            ",31.287533" +
            ",74.335137" +
            ",31.290191" +
            ",74.327562" +
            ",31.282615" +
            ",74.316451" +
            ",31.282615" +
            ",74.308876" +
            ",31.284131" +
            ",74.293725" +
            ",31.28716100000001" +
            ",74.277564" +
            ",31.294736" +
            ",74.26746300000001" +
            ",31.287666" +
            ",74.261403" +
            ",31.281605" +
            ",74.255847" +
            ",31.271505" +
            ",74.24726200000001" +
            ",31.271" +
            ",74.23817099999999" +
            ",31.265949" +
            ",74.23009" +
            ",31.259384" +
            ",74.22605" +
            ",31.254334" +
            ",74.21494" +
            ",31.262414" +
            ",74.209889" +
            ",31.27403" +
            ",74.20483900000001" +
            ",31.27504" +
            ",74.19928299999999" +
            ",31.280595" +
            ",74.195748" +
            ",31.289181" +
            ",74.18817300000001" +
            ",31.293221" +
            ",74.178577" +
            ",31.28716100000001" +
            ",74.172012" +
            ",31.285646" +
            ",74.165446" +
            ",31.28211" +
            ",74.159891" +
            ",31.291201" +
            ",74.15181" +
            ",31.291706" +
            ",74.14575000000001" +
            ",31.292211" +
            ",74.14272" +
            ",31.297261" +
            ",74.133629" +
            ",31.295746" +
            ",74.132114" +
            ",31.283626" +
            ",74.12908400000001" +
            ",31.27504" +
            ",74.11999299999999" +
            ",31.263929" +
            ",74.111913" +
            ",31.27504" +
            ",74.102822" +
            ",31.27706" +
            ",74.093227" +
            ",31.277565" +
            ",74.091206" +
            ",31.2811" +
            ",74.09221700000001" +
            ",31.288171" +
            ",74.089186" +
            ",31.290191" +
            ",74.087671" +
            ",31.277565" +
            ",74.075045" +
            ",31.273525" +
            ",74.068985" +
            ",31.28009000000001" +
            ",74.067374" +
            ",31.282306" +
            ",74.06090399999999" +
            ",31.291201" +
            ",74.048784" +
            ",31.30281700000001" +
            ",74.032405" +
            ",31.31197" +
            ",74.031516" +
            ",31.317308" +
            ",74.025228" +
            ",31.326981" +
            ",74.012654" +
            ",31.346811" +
            ",74.00685" +
            ",31.358902" +
            ",74.014104" +
            ",31.368091" +
            ",74.023686" +
            ",31.368091" +
            ",74.02426" +
            ",31.368091" +
            ",74.03635199999999" +
            ",31.364705" +
            ",74.04941" +
            ",31.364705" +
            ",74.059566" +
            ",31.370025" +
            ",74.073109" +
            ",31.370993" +
            ",74.075526" +
            ",31.382117" +
            ",74.084233" +
            ",31.395659" +
            ",74.082297" +
            ",31.401462" +
            ",74.076494" +
            ",31.400495" +
            ",74.07359200000001" +
            ",31.408233" +
            ",74.07456000000001" +
            ",31.416455" +
            ",74.08616600000001" +
            ",31.427095" +
            ",74.091487" +
            ",31.433866" +
            ",74.10067600000001" +
            ",31.445957" +
            ",74.10841499999999" +
            ",31.458048" +
            ",74.121472" +
            ",31.45031" +
            ",74.125342" +
            ",31.442088" +
            ",74.124858" +
            ",31.428063" +
            ",74.128244" +
            ",31.41935700000001" +
            ",74.13308000000001" +
            ",31.426612" +
            ",74.14033499999999" +
            ",31.426612" +
            ",74.14033499999999" +
            ",31.435801" +
            ",74.143237" +
            ",31.444023" +
            ",74.150008" +
            ",31.453212" +
            ",74.162098" +
            ",31.456114" +
            ",74.170804" +
            ",31.461434" +
            ",74.17999399999999" +
            ",31.467238" +
            ",74.17564" +
            ",31.476427" +
            ",74.182895" +
            ",31.484165" +
            ",74.18434600000001" +
            ",31.499158" +
            ",74.18337800000001" +
            ",31.509798" +
            ",74.19837200000001" +
            ",31.521889" +
            ",74.22352100000001" +
            ",31.550908" +
            ",74.224017" +
            ",31.551354" +
            ",74.23803100000001" +
            ",31.563966" +
            ",74.247704" +
            ",31.568319" +
            ",74.243351" +
            ",31.582345" +
            ",74.249154" +
            ",31.592501" +
            ",74.24431800000001" +
            ",31.604109" +
            ",74.240449" +
            ",31.611363" +
            ",74.258827" +
            ",31.612814" +
            ",74.260761" +
            ",31.618134" +
            ",74.268984" +
            ",31.62684" +
            ",74.268984" +
            ",31.634094" +
            ",74.272369" +
            ",31.6428" +
            ",74.276721" +
            ",31.653924" +
            ",74.280107" +
            ",31.6694" +
            ",74.293649" +
            ",31.669884" +
            ",74.307191" +
            ",31.666982" +
            ",74.31589700000001" +
            ",31.654407" +
            ",74.34104600000001" +
            ",31.646185" +
            ",74.358457" +
            ",31.659244" +
            ",74.368613" +
            ",31.669884" +
            ",74.37732" +
            ",31.666982" +
            ",74.390378" +
            ",31.654407" +
            ",74.39582299999999" +
            ",31.649895" +
            ",74.40730499999999" +
            ",31.640382" +
            ",74.41794400000001" +
            ",31.647153" +
            ",74.437775" +
            ",31.666982" +
            ",74.450833" +
            ",31.671819" +
            ",74.437775" +
            ",31.686811" +
            ",74.43825800000001" +
            ",31.692615" +
            ",74.44696399999999" +
            ",31.68971300000001" +
            ",74.45711900000001" +
            ",31.690681" +
            ",74.461473" +
            ",31.698419" +
            ",74.47163000000001" +
            ",31.701321" +
            ",74.489524" +
            ",31.713412" +
            ",74.48759" +
            ",31.721634" +
            ",74.498713" +
            ",31.730339" +
            ",74.518157" +
            ",31.741622" +
            ",74.517281" +
            ",31.722911" +
            ",74.51978200000001" +
            ",31.717688" +
            ",74.530227" +
            ",31.698089" +
            ",74.53558099999999" +
            ",31.689835";

    /**
     * Set from PI during static initialisation, which runs in declaration order, so it must stay
     * declared after PI. Angle2D adds or subtracts it to wrap angle differences.
     */
    public static double TWOPI = 2*PI;

    /**
     * Runs testTime2 against one fixed epoch-millisecond timestamp; the other test methods are not
     * called from here.
     */
    public static void main(String[] args) {
        long time_1 =1551774225000L;
        testTime2(time_1);

    }

    /**
     * Prints whether time_1 falls on the same calendar day as now, in the default time zone, by
     * comparing year, month and day of month. Printing a Calendar dumps all its fields rather than
     * a formatted date.
     */
    public static void testTime2(long time_1) {
        Calendar calendar_1 = Calendar.getInstance();
        calendar_1.setTimeInMillis(time_1);

        System.out.println(calendar_1);
        System.out.println(calendar_1.getTimeInMillis());

        Calendar currTime = Calendar.getInstance();
        System.out.println(currTime);
        System.out.println(currTime.getTimeInMillis());

        if (currTime.get(Calendar.YEAR) == calendar_1.get(Calendar.YEAR) &&
        currTime.get(Calendar.MONTH) == calendar_1.get(Calendar.MONTH) &&
        currTime.get(Calendar.DAY_OF_MONTH) == calendar_1.get(Calendar.DAY_OF_MONTH))
        {
            System.out.println("if");
        }else
        {
            System.out.println("else");
        }

        // HOUR_OF_DAY is the 24-hour field, 0 to 23, so 4 PM prints as 16.
        int hour = currTime.get(Calendar.HOUR_OF_DAY);
        System.out.println("hour = "+hour);
    }

    /**
     * Builds a label for an epoch-millisecond time. The same day as now gives "Today 4:05 PM" and
     * the previous day gives "Yesterday 4:05 PM". Any other day of the current year gives weekday,
     * month, day and time, and every other year gives month, day, year and time.
     */
    public static String getFormattedDate(long time) {
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(time);

        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Subtracting through Calendar rolls across month and year ends. On the first day of a
        // year, yesterday therefore carries the previous year, and its last day still matches
        // through the YEAR check below.
        yesterday.add(Calendar.DATE, -1);

        final String timeFormatString = "h:mm aa";
        final String dateTimeFormatString = "EEEE, MMMM d, h:mm aa";
        // Both YEAR and DAY_OF_YEAR must match, because a day number alone repeats every year.
        if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)) {
            return "Today " + DateFormat.format(timeFormatString, smsTime);
        } else if (yesterday.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday " + DateFormat.format(timeFormatString, smsTime);
        } else if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)) {
            return DateFormat.format(dateTimeFormatString, smsTime).toString();
        } else{
            // Reached for any timestamp outside the current year, later years included. Here dd
            // pads the day to two digits, unlike the d in the format above.
            return DateFormat.format("MMMM dd yyyy, h:mm aa", smsTime).toString();
        }
    }

    /**
     * Compares the current time of day, at minute precision, with 12:07 and prints which one is
     * later.
     */
    public static void timeTest1() {
        Date date = new Date();
        SimpleDateFormat simpleDate = new SimpleDateFormat("HH:mm");
        String time = simpleDate.format(date);
        System.out.println(simpleDate.format(date));
        try {


            // Formatting and then parsing back drops the date. A pattern with only hour and minute
            // parses onto the library's fixed epoch base day, so both values share one day and
            // after() compares just the time of day.
            Date date1 = simpleDate.parse(simpleDate.format(date));
            Date date2 = simpleDate.parse("12:07a");

            if (date1.after(date2)) {
                System.out.println("Current time is greater than 12.07");
            } else {
                System.out.println("Current time is less than 12.07");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Decides whether the current time of day lies inside a window from 4:15 PM to 2:00 AM, a
     * window that wraps past midnight, and prints which screen applies.
     */
    public static void timeTest() {
        try {
            Calendar currTime = Calendar.getInstance();
            System.out.println("currTime = "+currTime);
            int hour = currTime.get(Calendar.HOUR_OF_DAY);
            System.out.println("hour = "+hour);
            Date date = new Date();
            // English markers, as the fixed times below are written with them.
            SimpleDateFormat simpleDate = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            // The current time goes through the same format and parse as the fixed times. All
            // three values then land on the same base day and compare by time of day only, at
            // minute precision.
            String currentTimeStr = simpleDate.format(date);

            String startTimeStr = "4:15 PM";
            String endTime = "2:00 AM";
            Date startTime = simpleDate.parse(startTimeStr);
            Date endTimeParsed = simpleDate.parse(endTime);
            Date curTimeParsed = simpleDate.parse(currentTimeStr);

            // An end time before the start time lies on the next day
            if (endTimeParsed.before(startTime))
            {
                Calendar calBegin = Calendar.getInstance();
                calBegin.setTime(endTimeParsed);
                // Moves the parsed 2:00 AM one day later so the window end sorts after the 4:15 PM
                // start. setTime then writes the shifted milliseconds back into the same Date
                // object.
                calBegin.add(Calendar.DAY_OF_YEAR, 1);
                endTimeParsed.setTime(calBegin.getTimeInMillis());
                // A current time after midnight but before the start lies on that next day too.
                if (curTimeParsed.before(startTime)) {
                    // calBegin is reused here. setTime replaces its earlier value, so nothing from
                    // the end-time shift carries over.
                    calBegin.setTime(curTimeParsed);
                    calBegin.add(Calendar.DAY_OF_YEAR, 1);
                    curTimeParsed.setTime(calBegin.getTimeInMillis());
                }
        }

            System.out.println("curTime"+curTimeParsed.toString());
            System.out.println("start"+startTime.toString());
            System.out.println("end"+endTimeParsed.toString());

            // Both tests are strict, so exactly 4:15 PM counts as outside. At 5:00 PM the time is
            // not shifted and lies before the next day's 2:00 AM, so it is inside. At 1:00 AM it
            // is shifted a day and lies between the start and the next day's 2:00 AM, so it is
            // inside. At 3:00 AM it is also shifted but falls after the next day's 2:00 AM, so it
            // is outside.
            if ( (curTimeParsed.after(startTime)) && curTimeParsed.before(endTimeParsed) )
            {
                System.out.println("resultfalls between start and end , go to screen 1 ");
            } else {
                System.out.println("resultdoes not fall between start and end , go to screen 2 ");
            }
        }
        catch(ParseException e){}
    }

    /**
     * Parses the boundary string into vertex lists and runs the polygon test for two sample
     * points. It prints the list sizes but discards both results.
     */
    public static void districtTest() {
        ArrayList<Double> long_array = new ArrayList<>();
        ArrayList<Double> lat_array = new ArrayList<>();

        String[] arrayLatLong = latlongStrLhr.split(",");
        System.out.println("arrayLatLong.length = "+ arrayLatLong.length);

        // Even indices go to long_array and odd ones to lat_array, so element k of each list
        // together forms vertex k.
        for (int i = 0; i < arrayLatLong.length ; i++) {
            if (i%2 == 0)
                long_array.add(Double.parseDouble(arrayLatLong[i]));
            else
                lat_array.add(Double.parseDouble(arrayLatLong[i]));
        }

        System.out.println("long_array.size() = "+ long_array.size());
        System.out.println("lat_array.size() = "+ lat_array.size());

        // The point is passed latitude first, then longitude, which reverses the string's order.
        // The lists are likewise passed latitudes first.
        coordinate_is_inside_polygon(31.689835,74.535581,lat_array,long_array);
        coordinate_is_inside_polygon(31.540843,74.338092,lat_array,long_array);
    }

    /**
     * The bounds are strict, so latitude exactly 90 or longitude exactly 180 returns false.
     */
    public static boolean is_valid_gps_coordinate(double lat, double lon)
    {
        return ((lat > -90) && (lat < 90) && (lon > -180) && (lon < 180));
    }

    // Sums the angles each polygon edge subtends at the point; a total of
    // about 2*PI means the point is inside, about 0 means outside.
    public static boolean coordinate_is_inside_polygon(double latitude, double longitude, ArrayList<Double> arrayListY_latitudes, ArrayList<Double> arrayListX_longitude)
    {
        int    i;
        double angle=0;
        double point1_lat;
        double point1_long;
        double point2_lat;
        double point2_long;


        // n comes from the latitude list alone, so the longitude list needs at least n entries or
        // get() throws IndexOutOfBoundsException. With n = 0 the loop never runs, and the method
        // returns false.
        int n = arrayListY_latitudes.size();

    for (i=0;i<n;i++) {

            // Subtracting the query point makes it the origin, so atan2 in Angle2D measures each
            // vertex's direction as seen from that point.
            point1_lat  =  arrayListY_latitudes.get(i)- latitude;
            point1_long = arrayListX_longitude.get(i)- longitude;
            // (i+1)%n wraps the last vertex back to the first, which closes the ring. When the
            // last vertex repeats the first, as in the boundary string, the extra edge has zero
            // length. Angle2D then returns 0 for it, and the sum is unchanged.
            point2_lat  = arrayListY_latitudes.get((i+1)%n)- latitude;
            point2_long = arrayListX_longitude.get((i+1)%n)- longitude;
        angle += Angle2D(point1_lat,point1_long,point2_lat,point2_long);
    }

        // Inside the polygon the sum is near +2*PI or -2*PI, depending on whether the ring runs
        // counter-clockwise or clockwise; outside it is near 0. Comparing the magnitude with PI,
        // halfway between, absorbs rounding. For example, a total of -6.28 has a magnitude of at
        // least PI, so the method returns true.
        return !(Math.abs(angle) < PI);
}

    // Signed angle from (y1,x1) to (y2,x2), normalised to [-PI, PI]
    public static double Angle2D(double y1, double x1, double y2, double x2)
    {
        double dtheta, theta1, theta2;

        // atan2 takes y first, so latitude differences act as y and longitude differences as x.
        // Each direction comes back in the range -PI to PI.
        theta1 = Math.atan2(y1,x1);
        theta2 = Math.atan2(y2,x2);
        dtheta = theta2 - theta1;
        // Wrapping keeps each step the short way round. With theta1 = 3.0 and theta2 = -3.0,
        // dtheta is -6.0, which is below -PI. TWOPI is then added once, giving about 0.283.
        while (dtheta > PI)
            dtheta -= TWOPI;
        while (dtheta < -PI)
            dtheta += TWOPI;

        return(dtheta);
}

}
