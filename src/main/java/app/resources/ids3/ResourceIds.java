package app.resources.ids3;

import androidx.annotation.StyleableRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

// Styleable resource index constants.
public final class ResourceIds {

    /**
     * Each constant is a compile-time constant, so javac copies its value into every class that
     * reads it. Changing a value here has no effect on already-compiled callers until they are
     * rebuilt too.
     */
    public static final class StyleableAttrs {
        /**
         * Index values passed to a TypedArray getter must be below that array's length, so each of
         * these depends on the styleable array it is read from holding at least value plus one
         * entries.
         */
        @StyleableRes public static final int STYLEABLE_6722=6722;
        @StyleableRes public static final int STYLEABLE_6580=6580;
        @StyleableRes public static final int STYLEABLE_5843=5843;
        @StyleableRes public static final int STYLEABLE_5340=5340;
        @StyleableRes public static final int STYLEABLE_6706=6706;
        @StyleableRes public static final int STYLEABLE_6284=6284;
        @StyleableRes public static final int STYLEABLE_5338=5338;
        @StyleableRes public static final int STYLEABLE_6274=6274;
        @StyleableRes public static final int STYLEABLE_5964=5964;
        @StyleableRes public static final int STYLEABLE_5490=5490;
        @StyleableRes public static final int STYLEABLE_6917=6917;
        @StyleableRes public static final int STYLEABLE_5630=5630;
        @StyleableRes public static final int STYLEABLE_6469=6469;
        @StyleableRes public static final int STYLEABLE_5898=5898;
        @StyleableRes public static final int STYLEABLE_5374=5374;
        @StyleableRes public static final int STYLEABLE_5366=5366;
        @StyleableRes public static final int STYLEABLE_6423=6423;
        @StyleableRes public static final int STYLEABLE_6184=6184;
        @StyleableRes public static final int STYLEABLE_6864=6864;
        @StyleableRes public static final int STYLEABLE_5632=5632;
        @StyleableRes public static final int STYLEABLE_6348=6348;
        @StyleableRes public static final int STYLEABLE_5455=5455;
        @StyleableRes public static final int STYLEABLE_6919=6919;
        @StyleableRes public static final int STYLEABLE_6283=6283;
        @StyleableRes public static final int STYLEABLE_5839=5839;
        @StyleableRes public static final int STYLEABLE_6811=6811;
        @StyleableRes public static final int STYLEABLE_5592=5592;
        @StyleableRes public static final int STYLEABLE_5577=5577;
        @StyleableRes public static final int STYLEABLE_6107=6107;
        @StyleableRes public static final int STYLEABLE_5462=5462;
        @StyleableRes public static final int STYLEABLE_6729=6729;
        @StyleableRes public static final int STYLEABLE_5533=5533;
        @StyleableRes public static final int STYLEABLE_6392=6392;
        @StyleableRes public static final int STYLEABLE_5554=5554;
        /**
         * 5176 is the smallest value in this set, so any styleable array these are read from needs
         * more than 5176 entries.
         */
        @StyleableRes public static final int STYLEABLE_5176=5176;
        @StyleableRes public static final int STYLEABLE_6873=6873;
        @StyleableRes public static final int STYLEABLE_6048=6048;
        @StyleableRes public static final int STYLEABLE_5825=5825;
        @StyleableRes public static final int STYLEABLE_6438=6438;
        @StyleableRes public static final int STYLEABLE_5191=5191;
        @StyleableRes public static final int STYLEABLE_6504=6504;
        @StyleableRes public static final int STYLEABLE_5742=5742;
        @StyleableRes public static final int STYLEABLE_6063=6063;
        @StyleableRes public static final int STYLEABLE_6117=6117;
        @StyleableRes public static final int STYLEABLE_5382=5382;
        @StyleableRes public static final int STYLEABLE_6775=6775;
        @StyleableRes public static final int STYLEABLE_6650=6650;
        @StyleableRes public static final int STYLEABLE_6185=6185;
        @StyleableRes public static final int STYLEABLE_6425=6425;
        @StyleableRes public static final int STYLEABLE_5623=5623;
        @StyleableRes public static final int STYLEABLE_6827=6827;
        @StyleableRes public static final int STYLEABLE_5436=5436;
        @StyleableRes public static final int STYLEABLE_6223=6223;
        @StyleableRes public static final int STYLEABLE_6742=6742;
        @StyleableRes public static final int STYLEABLE_5435=5435;
        @StyleableRes public static final int STYLEABLE_6651=6651;
        @StyleableRes public static final int STYLEABLE_6508=6508;
        @StyleableRes public static final int STYLEABLE_6739=6739;
        @StyleableRes public static final int STYLEABLE_6806=6806;
        @StyleableRes public static final int STYLEABLE_6391=6391;
        @StyleableRes public static final int STYLEABLE_5626=5626;
        @StyleableRes public static final int STYLEABLE_6708=6708;
        @StyleableRes public static final int STYLEABLE_5233=5233;
        @StyleableRes public static final int STYLEABLE_5913=5913;
        @StyleableRes public static final int STYLEABLE_6498=6498;
        @StyleableRes public static final int STYLEABLE_6230=6230;
        @StyleableRes public static final int STYLEABLE_5815=5815;
        @StyleableRes public static final int STYLEABLE_6158=6158;
        @StyleableRes public static final int STYLEABLE_5846=5846;
        @StyleableRes public static final int STYLEABLE_5822=5822;
        @StyleableRes public static final int STYLEABLE_5316=5316;
        @StyleableRes public static final int STYLEABLE_5924=5924;
        @StyleableRes public static final int STYLEABLE_5464=5464;
        @StyleableRes public static final int STYLEABLE_5507=5507;
        @StyleableRes public static final int STYLEABLE_5969=5969;
        @StyleableRes public static final int STYLEABLE_5385=5385;
        @StyleableRes public static final int STYLEABLE_5597=5597;
        @StyleableRes public static final int STYLEABLE_5505=5505;
        @StyleableRes public static final int STYLEABLE_6219=6219;
        @StyleableRes public static final int STYLEABLE_6279=6279;
        @StyleableRes public static final int STYLEABLE_5190=5190;
        @StyleableRes public static final int STYLEABLE_5612=5612;
        @StyleableRes public static final int STYLEABLE_5760=5760;
        @StyleableRes public static final int STYLEABLE_6177=6177;
        @StyleableRes public static final int STYLEABLE_5461=5461;
        @StyleableRes public static final int STYLEABLE_6812=6812;
        @StyleableRes public static final int STYLEABLE_6657=6657;
        @StyleableRes public static final int STYLEABLE_5624=5624;
        @StyleableRes public static final int STYLEABLE_6312=6312;
        @StyleableRes public static final int STYLEABLE_5261=5261;
        /**
         * 6927 is the largest value in this set. A styleable array read with every constant here
         * needs at least 6928 entries.
         */
        @StyleableRes public static final int STYLEABLE_6927=6927;
        @StyleableRes public static final int STYLEABLE_6909=6909;
        @StyleableRes public static final int STYLEABLE_5915=5915;
        @StyleableRes public static final int STYLEABLE_5205=5205;
        @StyleableRes public static final int STYLEABLE_6566=6566;
        @StyleableRes public static final int STYLEABLE_5966=5966;
        @StyleableRes public static final int STYLEABLE_5183=5183;
        @StyleableRes public static final int STYLEABLE_6488=6488;
        @StyleableRes public static final int STYLEABLE_6783=6783;
        @StyleableRes public static final int STYLEABLE_6202=6202;
        @StyleableRes public static final int STYLEABLE_6026=6026;
        @StyleableRes public static final int STYLEABLE_6808=6808;
        @StyleableRes public static final int STYLEABLE_6000=6000;
        @StyleableRes public static final int STYLEABLE_5571=5571;
        @StyleableRes public static final int STYLEABLE_5610=5610;
        @StyleableRes public static final int STYLEABLE_6560=6560;
        @StyleableRes public static final int STYLEABLE_6509=6509;
        @StyleableRes public static final int STYLEABLE_6269=6269;
        @StyleableRes public static final int STYLEABLE_6387=6387;
        @StyleableRes public static final int STYLEABLE_6316=6316;
        @StyleableRes public static final int STYLEABLE_5685=5685;
        @StyleableRes public static final int STYLEABLE_5865=5865;
        @StyleableRes public static final int STYLEABLE_6195=6195;
        @StyleableRes public static final int STYLEABLE_6569=6569;
        @StyleableRes public static final int STYLEABLE_6861=6861;
        @StyleableRes public static final int STYLEABLE_6768=6768;
        @StyleableRes public static final int STYLEABLE_6259=6259;
        @StyleableRes public static final int STYLEABLE_5973=5973;
        @StyleableRes public static final int STYLEABLE_5820=5820;
        @StyleableRes public static final int STYLEABLE_5842=5842;
        @StyleableRes public static final int STYLEABLE_5725=5725;
        @StyleableRes public static final int STYLEABLE_5450=5450;
        @StyleableRes public static final int STYLEABLE_5247=5247;
        @StyleableRes public static final int STYLEABLE_5975=5975;
        @StyleableRes public static final int STYLEABLE_5460=5460;
        @StyleableRes public static final int STYLEABLE_5962=5962;
        @StyleableRes public static final int STYLEABLE_6592=6592;
        @StyleableRes public static final int STYLEABLE_6427=6427;
        @StyleableRes public static final int STYLEABLE_6830=6830;
        @StyleableRes public static final int STYLEABLE_6707=6707;
        @StyleableRes public static final int STYLEABLE_5184=5184;
        @StyleableRes public static final int STYLEABLE_5204=5204;
        @StyleableRes public static final int STYLEABLE_6371=6371;
        @StyleableRes public static final int STYLEABLE_6669=6669;
        @StyleableRes public static final int STYLEABLE_5378=5378;
        @StyleableRes public static final int STYLEABLE_6690=6690;
        @StyleableRes public static final int STYLEABLE_6024=6024;
        @StyleableRes public static final int STYLEABLE_6511=6511;
        @StyleableRes public static final int STYLEABLE_6097=6097;
        @StyleableRes public static final int STYLEABLE_6527=6527;
        @StyleableRes public static final int STYLEABLE_5468=5468;
        @StyleableRes public static final int STYLEABLE_5789=5789;
        @StyleableRes public static final int STYLEABLE_6166=6166;
        @StyleableRes public static final int STYLEABLE_6588=6588;
        @StyleableRes public static final int STYLEABLE_6445=6445;
        @StyleableRes public static final int STYLEABLE_6052=6052;
        @StyleableRes public static final int STYLEABLE_6263=6263;
        @StyleableRes public static final int STYLEABLE_5786=5786;
        @StyleableRes public static final int STYLEABLE_6457=6457;
        @StyleableRes public static final int STYLEABLE_5388=5388;
        @StyleableRes public static final int STYLEABLE_6466=6466;
        @StyleableRes public static final int STYLEABLE_6393=6393;
        @StyleableRes public static final int STYLEABLE_6536=6536;
        @StyleableRes public static final int STYLEABLE_6295=6295;
        @StyleableRes public static final int STYLEABLE_5764=5764;
        @StyleableRes public static final int STYLEABLE_6200=6200;
        @StyleableRes public static final int STYLEABLE_5891=5891;
        @StyleableRes public static final int STYLEABLE_5449=5449;
        @StyleableRes public static final int STYLEABLE_5900=5900;
        @StyleableRes public static final int STYLEABLE_5791=5791;
        @StyleableRes public static final int STYLEABLE_6647=6647;
        @StyleableRes public static final int STYLEABLE_6525=6525;
        @StyleableRes public static final int STYLEABLE_5798=5798;
        @StyleableRes public static final int STYLEABLE_5951=5951;
        @StyleableRes public static final int STYLEABLE_6590=6590;
        @StyleableRes public static final int STYLEABLE_5546=5546;
        @StyleableRes public static final int STYLEABLE_6380=6380;
        @StyleableRes public static final int STYLEABLE_6695=6695;
        @StyleableRes public static final int STYLEABLE_5253=5253;
        @StyleableRes public static final int STYLEABLE_6571=6571;
        @StyleableRes public static final int STYLEABLE_6377=6377;
        @StyleableRes public static final int STYLEABLE_5425=5425;
        @StyleableRes public static final int STYLEABLE_5529=5529;
        @StyleableRes public static final int STYLEABLE_5676=5676;
        @StyleableRes public static final int STYLEABLE_5312=5312;
        @StyleableRes public static final int STYLEABLE_6280=6280;
        @StyleableRes public static final int STYLEABLE_6216=6216;
        @StyleableRes public static final int STYLEABLE_5210=5210;
        @StyleableRes public static final int STYLEABLE_6167=6167;
        @StyleableRes public static final int STYLEABLE_6918=6918;
        @StyleableRes public static final int STYLEABLE_5620=5620;
        @StyleableRes public static final int STYLEABLE_6849=6849;
        @StyleableRes public static final int STYLEABLE_6363=6363;
        @StyleableRes public static final int STYLEABLE_5864=5864;
        @StyleableRes public static final int STYLEABLE_5708=5708;
        @StyleableRes public static final int STYLEABLE_5678=5678;
        @StyleableRes public static final int STYLEABLE_5525=5525;
        @StyleableRes public static final int STYLEABLE_6869=6869;
        @StyleableRes public static final int STYLEABLE_6680=6680;
        @StyleableRes public static final int STYLEABLE_6921=6921;
        @StyleableRes public static final int STYLEABLE_6020=6020;
        @StyleableRes public static final int STYLEABLE_6237=6237;
        @StyleableRes public static final int STYLEABLE_5619=5619;
        @StyleableRes public static final int STYLEABLE_5296=5296;
        @StyleableRes public static final int STYLEABLE_5216=5216;
        @StyleableRes public static final int STYLEABLE_6821=6821;
        @StyleableRes public static final int STYLEABLE_5682=5682;
        @StyleableRes public static final int STYLEABLE_6745=6745;
        @StyleableRes public static final int STYLEABLE_5723=5723;
        @StyleableRes public static final int STYLEABLE_5252=5252;
        @StyleableRes public static final int STYLEABLE_5919=5919;
        @StyleableRes public static final int STYLEABLE_5751=5751;
        @StyleableRes public static final int STYLEABLE_6490=6490;
        @StyleableRes public static final int STYLEABLE_5332=5332;
        @StyleableRes public static final int STYLEABLE_6211=6211;
        @StyleableRes public static final int STYLEABLE_6101=6101;
        @StyleableRes public static final int STYLEABLE_6337=6337;
        @StyleableRes public static final int STYLEABLE_5293=5293;
        @StyleableRes public static final int STYLEABLE_6649=6649;
        @StyleableRes public static final int STYLEABLE_6422=6422;
        @StyleableRes public static final int STYLEABLE_6850=6850;
        @StyleableRes public static final int STYLEABLE_5910=5910;
        @StyleableRes public static final int STYLEABLE_6201=6201;
        @StyleableRes public static final int STYLEABLE_5352=5352;
        @StyleableRes public static final int STYLEABLE_5950=5950;
        @StyleableRes public static final int STYLEABLE_6626=6626;
        @StyleableRes public static final int STYLEABLE_5625=5625;
        @StyleableRes public static final int STYLEABLE_6702=6702;
        @StyleableRes public static final int STYLEABLE_5251=5251;
        @StyleableRes public static final int STYLEABLE_6447=6447;
        @StyleableRes public static final int STYLEABLE_5559=5559;
        @StyleableRes public static final int STYLEABLE_6252=6252;
        @StyleableRes public static final int STYLEABLE_6087=6087;
        @StyleableRes public static final int STYLEABLE_6904=6904;
        @StyleableRes public static final int STYLEABLE_6607=6607;
        @StyleableRes public static final int STYLEABLE_6190=6190;
        @StyleableRes public static final int STYLEABLE_5647=5647;
        @StyleableRes public static final int STYLEABLE_6554=6554;
        @StyleableRes public static final int STYLEABLE_5615=5615;
        @StyleableRes public static final int STYLEABLE_6448=6448;
        @StyleableRes public static final int STYLEABLE_5922=5922;
        @StyleableRes public static final int STYLEABLE_5398=5398;
        @StyleableRes public static final int STYLEABLE_6671=6671;
        @StyleableRes public static final int STYLEABLE_5767=5767;
        @StyleableRes public static final int STYLEABLE_6559=6559;
        @StyleableRes public static final int STYLEABLE_5399=5399;
        @StyleableRes public static final int STYLEABLE_6257=6257;
        @StyleableRes public static final int STYLEABLE_5877=5877;
        @StyleableRes public static final int STYLEABLE_6383=6383;
        @StyleableRes public static final int STYLEABLE_6374=6374;
        @StyleableRes public static final int STYLEABLE_6037=6037;
        @StyleableRes public static final int STYLEABLE_5501=5501;
        @StyleableRes public static final int STYLEABLE_6715=6715;
        @StyleableRes public static final int STYLEABLE_6100=6100;
        @StyleableRes public static final int STYLEABLE_6254=6254;
        @StyleableRes public static final int STYLEABLE_6132=6132;
        @StyleableRes public static final int STYLEABLE_6096=6096;
        @StyleableRes public static final int STYLEABLE_5961=5961;
        @StyleableRes public static final int STYLEABLE_6215=6215;
        @StyleableRes public static final int STYLEABLE_5937=5937;
        @StyleableRes public static final int STYLEABLE_5830=5830;
        @StyleableRes public static final int STYLEABLE_6817=6817;
        @StyleableRes public static final int STYLEABLE_5583=5583;
        @StyleableRes public static final int STYLEABLE_6606=6606;
        @StyleableRes public static final int STYLEABLE_6038=6038;
        @StyleableRes public static final int STYLEABLE_6790=6790;
        @StyleableRes public static final int STYLEABLE_6730=6730;
        @StyleableRes public static final int STYLEABLE_5208=5208;
        @StyleableRes public static final int STYLEABLE_5484=5484;
        @StyleableRes public static final int STYLEABLE_6769=6769;
        @StyleableRes public static final int STYLEABLE_5650=5650;
        @StyleableRes public static final int STYLEABLE_5808=5808;
        @StyleableRes public static final int STYLEABLE_6029=6029;
        @StyleableRes public static final int STYLEABLE_5598=5598;
        @StyleableRes public static final int STYLEABLE_6575=6575;
        @StyleableRes public static final int STYLEABLE_6318=6318;
        @StyleableRes public static final int STYLEABLE_6517=6517;
        @StyleableRes public static final int STYLEABLE_6153=6153;
        @StyleableRes public static final int STYLEABLE_5775=5775;
        @StyleableRes public static final int STYLEABLE_6776=6776;
        @StyleableRes public static final int STYLEABLE_6794=6794;
        @StyleableRes public static final int STYLEABLE_5543=5543;
        @StyleableRes public static final int STYLEABLE_6410=6410;
        @StyleableRes public static final int STYLEABLE_5673=5673;
        @StyleableRes public static final int STYLEABLE_6672=6672;
        @StyleableRes public static final int STYLEABLE_5199=5199;
        @StyleableRes public static final int STYLEABLE_6297=6297;
        @StyleableRes public static final int STYLEABLE_6155=6155;
        @StyleableRes public static final int STYLEABLE_6782=6782;
        @StyleableRes public static final int STYLEABLE_6623=6623;
        @StyleableRes public static final int STYLEABLE_5214=5214;
        @StyleableRes public static final int STYLEABLE_5417=5417;
        @StyleableRes public static final int STYLEABLE_6502=6502;
        @StyleableRes public static final int STYLEABLE_6099=6099;
        @StyleableRes public static final int STYLEABLE_6640=6640;
        @StyleableRes public static final int STYLEABLE_6384=6384;
        @StyleableRes public static final int STYLEABLE_6609=6609;
        @StyleableRes public static final int STYLEABLE_6455=6455;
        @StyleableRes public static final int STYLEABLE_5700=5700;
        @StyleableRes public static final int STYLEABLE_6727=6727;
        @StyleableRes public static final int STYLEABLE_6105=6105;
        @StyleableRes public static final int STYLEABLE_6805=6805;
        @StyleableRes public static final int STYLEABLE_5740=5740;
        @StyleableRes public static final int STYLEABLE_5508=5508;
        @StyleableRes public static final int STYLEABLE_6139=6139;
        @StyleableRes public static final int STYLEABLE_6169=6169;
        @StyleableRes public static final int STYLEABLE_5703=5703;
        @StyleableRes public static final int STYLEABLE_5177=5177;
        @StyleableRes public static final int STYLEABLE_6028=6028;
        @StyleableRes public static final int STYLEABLE_6789=6789;
        @StyleableRes public static final int STYLEABLE_5330=5330;
        @StyleableRes public static final int STYLEABLE_6574=6574;
        /**
         * 6925 sits just below the largest value, 6927. The two are kept as separate entries, not
         * merged into one.
         */
        @StyleableRes public static final int STYLEABLE_6925=6925;
        @StyleableRes public static final int STYLEABLE_6896=6896;
        @StyleableRes public static final int STYLEABLE_6075=6075;
        @StyleableRes public static final int STYLEABLE_5809=5809;
        @StyleableRes public static final int STYLEABLE_5773=5773;
        @StyleableRes public static final int STYLEABLE_5314=5314;
        @StyleableRes public static final int STYLEABLE_6435=6435;
        @StyleableRes public static final int STYLEABLE_5350=5350;
        @StyleableRes public static final int STYLEABLE_6407=6407;
        @StyleableRes
        public static final int styleAttr6802 = 6802;

        /**
         * The fields are not in numeric order, and the values have gaps, for example 5407 after
         * 6802. Nothing in this class relies on order or contiguity, so new entries can go
         * anywhere. Code that treats these values as a dense or sorted range would not be
         * supported by this class.
         */
        @StyleableRes
        public static final int styleAttr5407 = 5407;

        @StyleableRes
        public static final int styleAttr6853 = 6853;

        /**
         * No two fields in this class share a value. A new entry that reuses an existing number
         * would still compile, because Java does not enforce unique constant values.
         */
        @StyleableRes
        public static final int styleAttr6514 = 6514;

        @StyleableRes
        public static final int styleAttr6007 = 6007;

        @StyleableRes
        public static final int styleAttr6755 = 6755;

        @StyleableRes
        public static final int styleAttr6451 = 6451;

        @StyleableRes
        public static final int styleAttr5845 = 5845;

        @StyleableRes
        public static final int styleAttr6093 = 6093;

        @StyleableRes
        public static final int styleAttr5386 = 5386;

        @StyleableRes
        public static final int styleAttr5642 = 5642;

        @StyleableRes
        public static final int styleAttr5383 = 5383;

        @StyleableRes
        public static final int styleAttr5566 = 5566;

        @StyleableRes
        public static final int styleAttr5851 = 5851;

        @StyleableRes
        public static final int styleAttr5582 = 5582;

        @StyleableRes
        public static final int styleAttr6565 = 6565;

        @StyleableRes
        public static final int styleAttr6386 = 6386;

        @StyleableRes
        public static final int styleAttr6181 = 6181;

        @StyleableRes
        public static final int styleAttr6367 = 6367;

        @StyleableRes
        public static final int styleAttr5800 = 5800;

        @StyleableRes
        public static final int styleAttr5235 = 5235;

        @StyleableRes
        public static final int styleAttr6373 = 6373;

        @StyleableRes
        public static final int styleAttr6584 = 6584;

        @StyleableRes
        public static final int styleAttr6217 = 6217;

        @StyleableRes
        public static final int styleAttr5833 = 5833;

        @StyleableRes
        public static final int styleAttr5327 = 5327;

        @StyleableRes
        public static final int styleAttr5698 = 5698;

        @StyleableRes
        public static final int styleAttr5517 = 5517;

        @StyleableRes
        public static final int styleAttr5308 = 5308;

        @StyleableRes
        public static final int styleAttr6630 = 6630;

        @StyleableRes
        public static final int styleAttr6162 = 6162;

        @StyleableRes
        public static final int styleAttr5217 = 5217;

        @StyleableRes
        public static final int styleAttr6759 = 6759;

        @StyleableRes
        public static final int styleAttr5188 = 5188;

        @StyleableRes
        public static final int styleAttr5277 = 5277;

        @StyleableRes
        public static final int styleAttr5225 = 5225;

        @StyleableRes
        public static final int styleAttr6551 = 6551;

        @StyleableRes
        public static final int styleAttr6765 = 6765;

        @StyleableRes
        public static final int styleAttr5757 = 5757;

        @StyleableRes
        public static final int styleAttr5299 = 5299;

        @StyleableRes
        public static final int styleAttr5882 = 5882;

        @StyleableRes
        public static final int styleAttr5527 = 5527;

        @StyleableRes
        public static final int styleAttr6159 = 6159;

        @StyleableRes
        public static final int styleAttr6601 = 6601;

        @StyleableRes
        public static final int styleAttr6104 = 6104;

        @StyleableRes
        public static final int styleAttr6725 = 6725;

        @StyleableRes
        public static final int styleAttr6779 = 6779;

        @StyleableRes
        public static final int styleAttr6307 = 6307;

        @StyleableRes
        public static final int styleAttr5482 = 5482;

        @StyleableRes
        public static final int styleAttr6329 = 6329;

        @StyleableRes
        public static final int styleAttr6294 = 6294;

        @StyleableRes
        public static final int styleAttr6844 = 6844;

        @StyleableRes
        public static final int styleAttr5220 = 5220;

        @StyleableRes
        public static final int styleAttr5209 = 5209;

        @StyleableRes
        public static final int styleAttr6633 = 6633;

        @StyleableRes
        public static final int styleAttr6103 = 6103;

        @StyleableRes
        public static final int styleAttr5813 = 5813;

        @StyleableRes
        public static final int styleAttr6122 = 6122;

        @StyleableRes
        public static final int styleAttr5885 = 5885;

        @StyleableRes
        public static final int styleAttr6831 = 6831;

        @StyleableRes
        public static final int styleAttr5326 = 5326;

        @StyleableRes
        public static final int styleAttr6929 = 6929;

        @StyleableRes
        public static final int styleAttr5918 = 5918;

        @StyleableRes
        public static final int styleAttr6877 = 6877;

        @StyleableRes
        public static final int styleAttr5871 = 5871;

        @StyleableRes
        public static final int styleAttr6298 = 6298;

        @StyleableRes
        public static final int styleAttr6481 = 6481;

        @StyleableRes
        public static final int styleAttr5980 = 5980;

        @StyleableRes
        public static final int styleAttr5459 = 5459;

        @StyleableRes
        public static final int styleAttr5574 = 5574;

        @StyleableRes
        public static final int styleAttr5653 = 5653;

        @StyleableRes
        public static final int styleAttr5562 = 5562;

        @StyleableRes
        public static final int styleAttr6856 = 6856;

        @StyleableRes
        public static final int styleAttr5534 = 5534;

        @StyleableRes
        public static final int styleAttr6860 = 6860;

        @StyleableRes
        public static final int styleAttr6473 = 6473;

        @StyleableRes
        public static final int styleAttr5493 = 5493;

        @StyleableRes
        public static final int styleAttr5604 = 5604;

        @StyleableRes
        public static final int styleAttr6787 = 6787;

        @StyleableRes
        public static final int styleAttr5406 = 5406;

        @StyleableRes
        public static final int styleAttr6533 = 6533;

        @StyleableRes
        public static final int styleAttr5659 = 5659;

        @StyleableRes
        public static final int styleAttr6157 = 6157;

        @StyleableRes
        public static final int styleAttr6851 = 6851;

        @StyleableRes
        public static final int styleAttr5234 = 5234;

        @StyleableRes
        public static final int styleAttr5668 = 5668;

        @StyleableRes
        public static final int styleAttr6262 = 6262;

        @StyleableRes
        public static final int styleAttr6250 = 6250;

        @StyleableRes
        public static final int styleAttr5695 = 5695;

        @StyleableRes
        public static final int styleAttr6819 = 6819;

        @StyleableRes
        public static final int styleAttr6424 = 6424;

        @StyleableRes
        public static final int styleAttr5274 = 5274;

        @StyleableRes
        public static final int styleAttr5315 = 5315;

        @StyleableRes
        public static final int styleAttr6260 = 6260;

        @StyleableRes
        public static final int styleAttr5734 = 5734;

        @StyleableRes
        public static final int styleAttr6556 = 6556;

        @StyleableRes
        public static final int styleAttr6627 = 6627;

        @StyleableRes
        public static final int styleAttr5246 = 5246;

        @StyleableRes
        public static final int styleAttr6544 = 6544;

        @StyleableRes
        public static final int styleAttr5320 = 5320;

        @StyleableRes
        public static final int styleAttr6683 = 6683;

        @StyleableRes
        public static final int styleAttr6582 = 6582;

        @StyleableRes
        public static final int styleAttr6685 = 6685;

        @StyleableRes
        public static final int styleAttr6395 = 6395;

        @StyleableRes
        public static final int styleAttr5701 = 5701;

        @StyleableRes
        public static final int styleAttr5665 = 5665;

        @StyleableRes
        public static final int styleAttr6251 = 6251;

        @StyleableRes
        public static final int styleAttr6854 = 6854;

        @StyleableRes
        public static final int styleAttr5710 = 5710;

        @StyleableRes
        public static final int styleAttr6208 = 6208;

        @StyleableRes
        public static final int styleAttr5384 = 5384;

        @StyleableRes
        public static final int styleAttr6062 = 6062;

        @StyleableRes
        public static final int styleAttr5780 = 5780;

        @StyleableRes
        public static final int styleAttr6056 = 6056;

        @StyleableRes
        public static final int styleAttr5473 = 5473;

        @StyleableRes
        public static final int styleAttr5524 = 5524;

        @StyleableRes
        public static final int styleAttr6176 = 6176;

        @StyleableRes
        public static final int styleAttr5268 = 5268;

        @StyleableRes
        public static final int styleAttr6897 = 6897;

        @StyleableRes
        public static final int styleAttr6079 = 6079;

        @StyleableRes
        public static final int styleAttr5991 = 5991;

        @StyleableRes
        public static final int styleAttr6413 = 6413;

        @StyleableRes
        public static final int styleAttr5930 = 5930;

        @StyleableRes
        public static final int styleAttr6744 = 6744;

        @StyleableRes
        public static final int styleAttr5873 = 5873;

        @StyleableRes
        public static final int styleAttr6426 = 6426;

        @StyleableRes
        public static final int styleAttr5666 = 5666;

        @StyleableRes
        public static final int styleAttr5716 = 5716;

        @StyleableRes
        public static final int styleAttr5657 = 5657;

        @StyleableRes
        public static final int styleAttr5735 = 5735;

        @StyleableRes
        public static final int styleAttr5444 = 5444;

        @StyleableRes
        public static final int styleAttr6645 = 6645;

        @StyleableRes
        public static final int styleAttr5509 = 5509;

        @StyleableRes
        public static final int styleAttr6442 = 6442;

        @StyleableRes
        public static final int styleAttr6404 = 6404;

        @StyleableRes
        public static final int styleAttr5967 = 5967;

        @StyleableRes
        public static final int styleAttr5283 = 5283;

        @StyleableRes
        public static final int styleAttr5713 = 5713;

        @StyleableRes
        public static final int styleAttr6398 = 6398;

        @StyleableRes
        public static final int styleAttr6694 = 6694;

        @StyleableRes
        public static final int styleAttr5613 = 5613;

        @StyleableRes
        public static final int styleAttr6323 = 6323;

        @StyleableRes
        public static final int styleAttr6621 = 6621;

        @StyleableRes
        public static final int styleAttr5905 = 5905;

        @StyleableRes
        public static final int styleAttr6688 = 6688;

        @StyleableRes
        public static final int styleAttr5995 = 5995;

        @StyleableRes
        public static final int styleAttr6046 = 6046;

        @StyleableRes
        public static final int styleAttr6852 = 6852;

        @StyleableRes
        public static final int styleAttr6120 = 6120;

        @StyleableRes
        public static final int styleAttr6587 = 6587;

        @StyleableRes
        public static final int styleAttr5997 = 5997;

        @StyleableRes
        public static final int styleAttr6545 = 6545;

        @StyleableRes
        public static final int styleAttr6846 = 6846;

        @StyleableRes
        public static final int styleAttr6285 = 6285;

        @StyleableRes
        public static final int styleAttr5193 = 5193;

        @StyleableRes
        public static final int styleAttr5621 = 5621;

        @StyleableRes
        public static final int styleAttr6884 = 6884;

        @StyleableRes
        public static final int styleAttr6264 = 6264;

        @StyleableRes
        public static final int styleAttr5452 = 5452;

        @StyleableRes
        public static final int styleAttr5165 = 5165;

        @StyleableRes
        public static final int styleAttr6141 = 6141;

        @StyleableRes
        public static final int styleAttr6526 = 6526;

        @StyleableRes
        public static final int styleAttr5705 = 5705;

        @StyleableRes
        public static final int styleAttr6018 = 6018;

        @StyleableRes
        public static final int styleAttr6496 = 6496;

        @StyleableRes
        public static final int styleAttr6615 = 6615;

        @StyleableRes
        public static final int styleAttr5606 = 5606;

        @StyleableRes
        public static final int styleAttr5692 = 5692;

        @StyleableRes
        public static final int styleAttr6163 = 6163;

        @StyleableRes
        public static final int styleAttr6255 = 6255;

        @StyleableRes
        public static final int styleAttr5470 = 5470;

        @StyleableRes
        public static final int styleAttr6549 = 6549;

        @StyleableRes
        public static final int styleAttr5437 = 5437;

        @StyleableRes
        public static final int styleAttr5787 = 5787;

        @StyleableRes
        public static final int styleAttr5940 = 5940;

        @StyleableRes
        public static final int styleAttr5523 = 5523;

        @StyleableRes
        public static final int styleAttr6684 = 6684;

        @StyleableRes
        public static final int styleAttr6553 = 6553;

        @StyleableRes
        public static final int styleAttr5904 = 5904;

        @StyleableRes
        public static final int styleAttr6196 = 6196;

        @StyleableRes
        public static final int styleAttr6070 = 6070;

        @StyleableRes
        public static final int styleAttr6497 = 6497;

        @StyleableRes
        public static final int styleAttr5759 = 5759;

        @StyleableRes
        public static final int styleAttr5309 = 5309;

        @StyleableRes
        public static final int styleAttr6762 = 6762;

        @StyleableRes
        public static final int styleAttr5359 = 5359;

        @StyleableRes
        public static final int styleAttr5377 = 5377;

        @StyleableRes
        public static final int styleAttr6510 = 6510;

        @StyleableRes
        public static final int styleAttr5993 = 5993;

        @StyleableRes
        public static final int styleAttr5840 = 5840;

        @StyleableRes
        public static final int styleAttr6349 = 6349;

        @StyleableRes
        public static final int styleAttr6570 = 6570;

        @StyleableRes
        public static final int styleAttr6681 = 6681;

        @StyleableRes
        public static final int styleAttr5895 = 5895;

        @StyleableRes
        public static final int styleAttr5321 = 5321;

        @StyleableRes
        public static final int styleAttr6564 = 6564;

        @StyleableRes
        public static final int styleAttr6468 = 6468;

        @StyleableRes
        public static final int styleAttr5391 = 5391;

        @StyleableRes
        public static final int styleAttr5218 = 5218;

        @StyleableRes
        public static final int styleAttr5819 = 5819;

        @StyleableRes
        public static final int styleAttr6428 = 6428;

        @StyleableRes
        public static final int styleAttr5911 = 5911;

        @StyleableRes
        public static final int styleAttr5295 = 5295;

        @StyleableRes
        public static final int styleAttr6753 = 6753;

        @StyleableRes
        public static final int styleAttr6271 = 6271;

        @StyleableRes
        public static final int styleAttr6429 = 6429;

        @StyleableRes
        public static final int styleAttr5380 = 5380;

        @StyleableRes
        public static final int styleAttr6325 = 6325;

        @StyleableRes
        public static final int styleAttr6493 = 6493;

        @StyleableRes
        public static final int styleAttr6287 = 6287;

        @StyleableRes
        public static final int styleAttr5334 = 5334;

        @StyleableRes
        public static final int styleAttr6855 = 6855;

        @StyleableRes
        public static final int styleAttr6268 = 6268;

        @StyleableRes
        public static final int styleAttr6910 = 6910;

        @StyleableRes
        public static final int styleAttr6032 = 6032;

        @StyleableRes
        public static final int styleAttr6803 = 6803;

        @StyleableRes
        public static final int styleAttr6379 = 6379;

        @StyleableRes
        public static final int styleAttr5816 = 5816;

        @StyleableRes
        public static final int styleAttr6756 = 6756;

        @StyleableRes
        public static final int styleAttr6837 = 6837;

        @StyleableRes
        public static final int styleAttr6666 = 6666;

        @StyleableRes
        public static final int styleAttr6081 = 6081;

        @StyleableRes
        public static final int styleAttr6168 = 6168;

        @StyleableRes
        public static final int styleAttr6665 = 6665;

        @StyleableRes
        public static final int styleAttr5304 = 5304;

        @StyleableRes
        public static final int styleAttr5908 = 5908;

        @StyleableRes
        public static final int styleAttr5788 = 5788;

        @StyleableRes
        public static final int styleAttr5306 = 5306;

        @StyleableRes
        public static final int styleAttr5869 = 5869;

        @StyleableRes
        public static final int styleAttr5389 = 5389;

        @StyleableRes
        public static final int styleAttr6865 = 6865;

        @StyleableRes
        public static final int styleAttr5942 = 5942;

        @StyleableRes
        public static final int styleAttr5987 = 5987;

        @StyleableRes
        public static final int styleAttr6203 = 6203;

        @StyleableRes
        public static final int styleAttr5795 = 5795;

        @StyleableRes
        public static final int styleAttr5343 = 5343;

        @StyleableRes
        public static final int styleAttr5454 = 5454;

        @StyleableRes
        public static final int styleAttr6521 = 6521;

        @StyleableRes
        public static final int styleAttr5794 = 5794;

        @StyleableRes
        public static final int styleAttr6788 = 6788;

        @StyleableRes
        public static final int styleAttr6414 = 6414;

        @StyleableRes
        public static final int styleAttr5349 = 5349;

        @StyleableRes
        public static final int styleAttr5883 = 5883;

        @StyleableRes
        public static final int styleAttr5866 = 5866;

        @StyleableRes
        public static final int styleAttr6523 = 6523;

        @StyleableRes
        public static final int styleAttr6652 = 6652;

        @StyleableRes
        public static final int styleAttr6736 = 6736;

        @StyleableRes
        public static final int styleAttr6030 = 6030;

        @StyleableRes
        public static final int styleAttr5608 = 5608;

        @StyleableRes
        public static final int styleAttr6822 = 6822;

        @StyleableRes
        public static final int styleAttr6253 = 6253;

        @StyleableRes
        public static final int styleAttr6506 = 6506;

        @StyleableRes
        public static final int styleAttr5500 = 5500;

        @StyleableRes
        public static final int styleAttr5704 = 5704;

        @StyleableRes
        public static final int styleAttr6847 = 6847;

        @StyleableRes
        public static final int styleAttr6619 = 6619;

        @StyleableRes
        public static final int styleAttr6699 = 6699;

        @StyleableRes
        public static final int styleAttr5907 = 5907;

        @StyleableRes
        public static final int styleAttr5301 = 5301;

        @StyleableRes
        public static final int styleAttr5605 = 5605;

        @StyleableRes
        public static final int styleAttr5629 = 5629;

        @StyleableRes
        public static final int styleAttr6350 = 6350;

        @StyleableRes
        public static final int styleAttr5721 = 5721;

        @StyleableRes
        public static final int styleAttr6532 = 6532;

        @StyleableRes
        public static final int styleAttr6507 = 6507;

        @StyleableRes
        public static final int styleAttr5351 = 5351;

        @StyleableRes
        public static final int styleAttr6792 = 6792;

        @StyleableRes
        public static final int styleAttr6078 = 6078;

        @StyleableRes
        public static final int styleAttr6351 = 6351;

        @StyleableRes
        public static final int styleAttr6067 = 6067;

        @StyleableRes
        public static final int styleAttr5971 = 5971;

        @StyleableRes
        public static final int styleAttr5998 = 5998;

        @StyleableRes
        public static final int styleAttr5545 = 5545;

        @StyleableRes
        public static final int styleAttr6420 = 6420;

        @StyleableRes
        public static final int styleAttr5213 = 5213;

        @StyleableRes
        public static final int styleAttr6449 = 6449;

        @StyleableRes
        public static final int styleAttr5890 = 5890;

        @StyleableRes
        public static final int styleAttr6903 = 6903;

        @StyleableRes
        public static final int styleAttr5270 = 5270;

        @StyleableRes
        public static final int styleAttr5311 = 5311;

        @StyleableRes
        public static final int styleAttr6291 = 6291;

        @StyleableRes
        public static final int styleAttr5239 = 5239;

        @StyleableRes
        public static final int styleAttr6453 = 6453;

        @StyleableRes
        public static final int styleAttr5638 = 5638;

        @StyleableRes
        public static final int styleAttr6673 = 6673;

        @StyleableRes
        public static final int styleAttr6662 = 6662;

        @StyleableRes
        public static final int styleAttr5887 = 5887;

        @StyleableRes
        public static final int styleAttr6108 = 6108;

        @StyleableRes
        public static final int styleAttr5229 = 5229;

        @StyleableRes
        public static final int styleAttr5486 = 5486;

        @StyleableRes
        public static final int styleAttr6233 = 6233;

        @StyleableRes
        public static final int styleAttr6055 = 6055;

        @StyleableRes
        public static final int styleAttr6474 = 6474;

        @StyleableRes
        public static final int styleAttr5654 = 5654;

        @StyleableRes
        public static final int styleAttr5985 = 5985;

        @StyleableRes
        public static final int styleAttr5466 = 5466;

        @StyleableRes
        public static final int styleAttr6902 = 6902;

        @StyleableRes
        public static final int styleAttr5699 = 5699;

        @StyleableRes
        public static final int styleAttr6723 = 6723;

        @StyleableRes
        public static final int styleAttr6341 = 6341;

        @StyleableRes
        public static final int styleAttr5290 = 5290;

        @StyleableRes
        public static final int styleAttr5663 = 5663;

        @StyleableRes
        public static final int styleAttr6421 = 6421;

        @StyleableRes
        public static final int styleAttr6402 = 6402;

        /**
         * This is the last entry. Every value in the class falls between 5165 and 6929 inclusive.
         * No value is zero or negative.
         */
        @StyleableRes
        public static final int styleAttr6719 = 6719;
        @StyleableRes
        public static final int STYLEABLE_6848 = 6848;
        @StyleableRes
        public static final int STYLEABLE_6795 = 6795;
        @StyleableRes
        public static final int STYLEABLE_6644 = 6644;
        @StyleableRes
        public static final int STYLEABLE_6084 = 6084;
        @StyleableRes
        public static final int STYLEABLE_6110 = 6110;
        @StyleableRes
        public static final int STYLEABLE_6408 = 6408;
        @StyleableRes
        public static final int STYLEABLE_6115 = 6115;
        @StyleableRes
        public static final int STYLEABLE_6010 = 6010;
        @StyleableRes
        public static final int STYLEABLE_6246 = 6246;
        @StyleableRes
        public static final int STYLEABLE_5446 = 5446;
        @StyleableRes
        public static final int STYLEABLE_5935 = 5935;
        @StyleableRes
        public static final int STYLEABLE_5689 = 5689;
        @StyleableRes
        public static final int STYLEABLE_6344 = 6344;
        @StyleableRes
        public static final int STYLEABLE_5328 = 5328;
        @StyleableRes
        public static final int STYLEABLE_5785 = 5785;
        @StyleableRes
        public static final int STYLEABLE_5429 = 5429;
        @StyleableRes
        public static final int STYLEABLE_5680 = 5680;
        @StyleableRes
        public static final int STYLEABLE_6411 = 6411;
        @StyleableRes
        public static final int STYLEABLE_6125 = 6125;
        @StyleableRes
        public static final int STYLEABLE_6465 = 6465;
        @StyleableRes
        public static final int STYLEABLE_5553 = 5553;
        @StyleableRes
        public static final int STYLEABLE_6836 = 6836;
        @StyleableRes
        public static final int STYLEABLE_6326 = 6326;
        @StyleableRes
        public static final int STYLEABLE_6039 = 6039;
        @StyleableRes
        public static final int STYLEABLE_5447 = 5447;
        @StyleableRes
        public static final int STYLEABLE_5170 = 5170;
        @StyleableRes
        public static final int STYLEABLE_5393 = 5393;
        @StyleableRes
        public static final int STYLEABLE_5264 = 5264;
        @StyleableRes
        public static final int STYLEABLE_6439 = 6439;
        @StyleableRes
        public static final int STYLEABLE_6370 = 6370;
        @StyleableRes
        public static final int STYLEABLE_6041 = 6041;
        @StyleableRes
        public static final int STYLEABLE_6793 = 6793;
        @StyleableRes
        public static final int STYLEABLE_5884 = 5884;
        @StyleableRes
        public static final int STYLEABLE_6767 = 6767;
        @StyleableRes
        public static final int STYLEABLE_5643 = 5643;
        @StyleableRes
        public static final int STYLEABLE_5372 = 5372;
        @StyleableRes
        public static final int STYLEABLE_6841 = 6841;
        @StyleableRes
        public static final int STYLEABLE_6845 = 6845;
        @StyleableRes
        public static final int STYLEABLE_5730 = 5730;
        @StyleableRes
        public static final int STYLEABLE_6567 = 6567;
        @StyleableRes
        public static final int STYLEABLE_5481 = 5481;
        @StyleableRes
        public static final int STYLEABLE_6572 = 6572;
        @StyleableRes
        public static final int STYLEABLE_6148 = 6148;
        @StyleableRes
        public static final int STYLEABLE_5756 = 5756;
        @StyleableRes
        public static final int STYLEABLE_5954 = 5954;
        @StyleableRes
        public static final int STYLEABLE_5174 = 5174;
        @StyleableRes
        public static final int STYLEABLE_6500 = 6500;
        @StyleableRes
        public static final int STYLEABLE_5339 = 5339;
        @StyleableRes
        public static final int STYLEABLE_5532 = 5532;
        @StyleableRes
        public static final int STYLEABLE_5664 = 5664;
        @StyleableRes
        public static final int STYLEABLE_6646 = 6646;
        @StyleableRes
        public static final int STYLEABLE_6094 = 6094;
        @StyleableRes
        public static final int STYLEABLE_6051 = 6051;
        @StyleableRes
        public static final int STYLEABLE_6378 = 6378;
        @StyleableRes
        public static final int STYLEABLE_5569 = 5569;
        @StyleableRes
        public static final int STYLEABLE_6244 = 6244;
        @StyleableRes
        public static final int STYLEABLE_6364 = 6364;
        @StyleableRes
        public static final int STYLEABLE_6518 = 6518;
        @StyleableRes
        public static final int STYLEABLE_6346 = 6346;
        @StyleableRes
        public static final int STYLEABLE_5706 = 5706;
        @StyleableRes
        public static final int STYLEABLE_5603 = 5603;
        @StyleableRes
        public static final int STYLEABLE_6889 = 6889;
        @StyleableRes
        public static final int STYLEABLE_6716 = 6716;
        @StyleableRes
        public static final int STYLEABLE_5984 = 5984;
        @StyleableRes
        public static final int STYLEABLE_5781 = 5781;
        @StyleableRes
        public static final int STYLEABLE_5465 = 5465;
        @StyleableRes
        public static final int STYLEABLE_5941 = 5941;
        @StyleableRes
        public static final int STYLEABLE_6620 = 6620;
        @StyleableRes
        public static final int STYLEABLE_6799 = 6799;
        @StyleableRes
        public static final int STYLEABLE_6261 = 6261;
        @StyleableRes
        public static final int STYLEABLE_6483 = 6483;
        @StyleableRes
        public static final int STYLEABLE_6186 = 6186;
        @StyleableRes
        public static final int STYLEABLE_5920 = 5920;
        @StyleableRes
        public static final int STYLEABLE_6637 = 6637;
        @StyleableRes
        public static final int STYLEABLE_6608 = 6608;
        @StyleableRes
        public static final int STYLEABLE_5720 = 5720;
        @StyleableRes
        public static final int STYLEABLE_6828 = 6828;
        @StyleableRes
        public static final int STYLEABLE_5325 = 5325;
        @StyleableRes
        public static final int STYLEABLE_5367 = 5367;
        @StyleableRes
        public static final int STYLEABLE_6800 = 6800;
        @StyleableRes
        public static final int STYLEABLE_5300 = 5300;
        @StyleableRes
        public static final int STYLEABLE_6171 = 6171;
        @StyleableRes
        public static final int STYLEABLE_5752 = 5752;
        @StyleableRes
        public static final int STYLEABLE_5353 = 5353;
        @StyleableRes
        public static final int STYLEABLE_6320 = 6320;
        @StyleableRes
        public static final int STYLEABLE_5739 = 5739;
        @StyleableRes
        public static final int STYLEABLE_6478 = 6478;
        @StyleableRes
        public static final int STYLEABLE_5303 = 5303;
        @StyleableRes
        public static final int STYLEABLE_6450 = 6450;
        @StyleableRes
        public static final int STYLEABLE_6698 = 6698;
        @StyleableRes
        public static final int STYLEABLE_6136 = 6136;
        @StyleableRes
        public static final int STYLEABLE_6774 = 6774;
        @StyleableRes
        public static final int STYLEABLE_6372 = 6372;
        @StyleableRes
        public static final int STYLEABLE_5578 = 5578;
        @StyleableRes
        public static final int STYLEABLE_5228 = 5228;
        @StyleableRes
        public static final int STYLEABLE_6008 = 6008;
        @StyleableRes
        public static final int STYLEABLE_6809 = 6809;
        @StyleableRes
        public static final int STYLEABLE_5273 = 5273;
        @StyleableRes
        public static final int STYLEABLE_5589 = 5589;
        @StyleableRes
        public static final int STYLEABLE_5646 = 5646;
        @StyleableRes
        public static final int STYLEABLE_6631 = 6631;
        @StyleableRes
        public static final int STYLEABLE_6396 = 6396;
        @StyleableRes
        public static final int STYLEABLE_5810 = 5810;
        @StyleableRes
        public static final int STYLEABLE_6365 = 6365;
        @StyleableRes
        public static final int STYLEABLE_6797 = 6797;
        @StyleableRes
        public static final int STYLEABLE_6288 = 6288;
        @StyleableRes
        public static final int STYLEABLE_6004 = 6004;
        @StyleableRes
        public static final int STYLEABLE_6102 = 6102;
        @StyleableRes
        public static final int STYLEABLE_6482 = 6482;
        @StyleableRes
        public static final int STYLEABLE_5956 = 5956;
        @StyleableRes
        public static final int STYLEABLE_5430 = 5430;
        @StyleableRes
        public static final int STYLEABLE_5392 = 5392;
        @StyleableRes
        public static final int STYLEABLE_5867 = 5867;
        @StyleableRes
        public static final int STYLEABLE_5627 = 5627;
        @StyleableRes
        public static final int STYLEABLE_6503 = 6503;
        @StyleableRes
        public static final int STYLEABLE_5753 = 5753;
        @StyleableRes
        public static final int STYLEABLE_6801 = 6801;
        @StyleableRes
        public static final int STYLEABLE_5989 = 5989;
        @StyleableRes
        public static final int STYLEABLE_5817 = 5817;
        @StyleableRes
        public static final int STYLEABLE_6693 = 6693;
        @StyleableRes
        public static final int STYLEABLE_5888 = 5888;
        @StyleableRes
        public static final int STYLEABLE_6321 = 6321;
        @StyleableRes
        public static final int STYLEABLE_5943 = 5943;
        @StyleableRes
        public static final int STYLEABLE_6282 = 6282;
        @StyleableRes
        public static final int STYLEABLE_5707 = 5707;
        @StyleableRes
        public static final int STYLEABLE_6648 = 6648;
        @StyleableRes
        public static final int STYLEABLE_5999 = 5999;
        @StyleableRes
        public static final int STYLEABLE_6798 = 6798;
        @StyleableRes
        public static final int STYLEABLE_5917 = 5917;
        @StyleableRes
        public static final int STYLEABLE_6293 = 6293;
        @StyleableRes
        public static final int STYLEABLE_5405 = 5405;
        @StyleableRes
        public static final int STYLEABLE_5901 = 5901;
        @StyleableRes
        public static final int STYLEABLE_6061 = 6061;
        @StyleableRes
        public static final int STYLEABLE_6129 = 6129;
        @StyleableRes
        public static final int STYLEABLE_5821 = 5821;
        @StyleableRes
        public static final int STYLEABLE_6499 = 6499;
        @StyleableRes
        public static final int STYLEABLE_6913 = 6913;
        @StyleableRes
        public static final int STYLEABLE_5422 = 5422;
        @StyleableRes
        public static final int STYLEABLE_5711 = 5711;
        @StyleableRes
        public static final int STYLEABLE_5852 = 5852;
        @StyleableRes
        public static final int STYLEABLE_6140 = 6140;
        @StyleableRes
        public static final int STYLEABLE_5424 = 5424;
        @StyleableRes
        public static final int STYLEABLE_5294 = 5294;
        @StyleableRes
        public static final int STYLEABLE_6213 = 6213;
        @StyleableRes
        public static final int STYLEABLE_6376 = 6376;
        @StyleableRes
        public static final int STYLEABLE_6898 = 6898;
        @StyleableRes
        public static final int STYLEABLE_6804 = 6804;
        @StyleableRes
        public static final int STYLEABLE_6713 = 6713;
        @StyleableRes
        public static final int STYLEABLE_6409 = 6409;
        @StyleableRes
        public static final int STYLEABLE_6446 = 6446;
        @StyleableRes
        public static final int STYLEABLE_5240 = 5240;
        @StyleableRes
        public static final int STYLEABLE_6147 = 6147;
        @StyleableRes
        public static final int STYLEABLE_5783 = 5783;
        @StyleableRes
        public static final int STYLEABLE_6191 = 6191;
        @StyleableRes
        public static final int STYLEABLE_6513 = 6513;
        @StyleableRes
        public static final int STYLEABLE_5472 = 5472;
        @StyleableRes
        public static final int STYLEABLE_5591 = 5591;
        @StyleableRes
        public static final int STYLEABLE_6603 = 6603;
        @StyleableRes
        public static final int STYLEABLE_5595 = 5595;
        @StyleableRes
        public static final int STYLEABLE_5881 = 5881;
        @StyleableRes
        public static final int STYLEABLE_5585 = 5585;
        @StyleableRes
        public static final int STYLEABLE_6712 = 6712;
        @StyleableRes
        public static final int STYLEABLE_6212 = 6212;
        @StyleableRes
        public static final int STYLEABLE_6905 = 6905;
        @StyleableRes
        public static final int STYLEABLE_6098 = 6098;
        @StyleableRes
        public static final int STYLEABLE_6791 = 6791;
        @StyleableRes
        public static final int STYLEABLE_6891 = 6891;
        @StyleableRes
        public static final int STYLEABLE_5291 = 5291;
        @StyleableRes
        public static final int STYLEABLE_6537 = 6537;
        @StyleableRes
        public static final int STYLEABLE_5580 = 5580;
        @StyleableRes
        public static final int STYLEABLE_6629 = 6629;
        @StyleableRes
        public static final int STYLEABLE_5831 = 5831;
        @StyleableRes
        public static final int STYLEABLE_6750 = 6750;
        @StyleableRes
        public static final int STYLEABLE_6205 = 6205;
        @StyleableRes
        public static final int STYLEABLE_5765 = 5765;
        @StyleableRes
        public static final int STYLEABLE_5440 = 5440;
        @StyleableRes
        public static final int STYLEABLE_6368 = 6368;
        @StyleableRes
        public static final int STYLEABLE_6345 = 6345;
        @StyleableRes
        public static final int STYLEABLE_5381 = 5381;
        @StyleableRes
        public static final int STYLEABLE_5745 = 5745;
        @StyleableRes
        public static final int STYLEABLE_6313 = 6313;
        @StyleableRes
        public static final int STYLEABLE_5729 = 5729;
        @StyleableRes
        public static final int STYLEABLE_6198 = 6198;
        @StyleableRes
        public static final int STYLEABLE_5857 = 5857;
        @StyleableRes
        public static final int STYLEABLE_6778 = 6778;
        @StyleableRes
        public static final int STYLEABLE_5965 = 5965;
        @StyleableRes
        public static final int STYLEABLE_5198 = 5198;
        @StyleableRes
        public static final int STYLEABLE_6530 = 6530;
        @StyleableRes
        public static final int STYLEABLE_6080 = 6080;
        @StyleableRes
        public static final int STYLEABLE_6179 = 6179;
        @StyleableRes
        public static final int STYLEABLE_6922 = 6922;
        @StyleableRes
        public static final int STYLEABLE_6146 = 6146;
        @StyleableRes
        public static final int STYLEABLE_6881 = 6881;
        @StyleableRes
        public static final int STYLEABLE_5568 = 5568;
        @StyleableRes
        public static final int STYLEABLE_6210 = 6210;
        @StyleableRes
        public static final int STYLEABLE_5369 = 5369;
        @StyleableRes
        public static final int STYLEABLE_6524 = 6524;
        @StyleableRes
        public static final int STYLEABLE_6539 = 6539;
        @StyleableRes
        public static final int STYLEABLE_5434 = 5434;
        @StyleableRes
        public static final int STYLEABLE_6460 = 6460;
        @StyleableRes
        public static final int STYLEABLE_5949 = 5949;
        @StyleableRes
        public static final int STYLEABLE_5206 = 5206;
        @StyleableRes
        public static final int STYLEABLE_5652 = 5652;
        @StyleableRes
        public static final int STYLEABLE_5963 = 5963;
        @StyleableRes
        public static final int STYLEABLE_5491 = 5491;
        @StyleableRes
        public static final int STYLEABLE_6784 = 6784;
        @StyleableRes
        public static final int STYLEABLE_5741 = 5741;
        @StyleableRes
        public static final int STYLEABLE_5774 = 5774;
        @StyleableRes
        public static final int STYLEABLE_5478 = 5478;
        @StyleableRes
        public static final int STYLEABLE_6045 = 6045;
        @StyleableRes
        public static final int STYLEABLE_5899 = 5899;
        @StyleableRes
        public static final int STYLEABLE_6495 = 6495;
        @StyleableRes
        public static final int STYLEABLE_6068 = 6068;
        @StyleableRes
        public static final int STYLEABLE_5255 = 5255;
        @StyleableRes
        public static final int STYLEABLE_6278 = 6278;
        @StyleableRes
        public static final int STYLEABLE_5573 = 5573;
        @StyleableRes
        public static final int STYLEABLE_5287 = 5287;
        @StyleableRes
        public static final int STYLEABLE_5655 = 5655;
        @StyleableRes
        public static final int STYLEABLE_5948 = 5948;
        @StyleableRes
        public static final int STYLEABLE_5607 = 5607;
        @StyleableRes
        public static final int STYLEABLE_5770 = 5770;
        @StyleableRes
        public static final int STYLEABLE_6721 = 6721;
        @StyleableRes
        public static final int STYLEABLE_5835 = 5835;
        @StyleableRes
        public static final int STYLEABLE_6406 = 6406;
        @StyleableRes
        public static final int STYLEABLE_5368 = 5368;
        @StyleableRes
        public static final int STYLEABLE_5317 = 5317;
        @StyleableRes
        public static final int STYLEABLE_5826 = 5826;
        @StyleableRes
        public static final int STYLEABLE_6529 = 6529;
        @StyleableRes
        public static final int STYLEABLE_5348 = 5348;
        @StyleableRes
        public static final int STYLEABLE_6867 = 6867;
        @StyleableRes
        public static final int STYLEABLE_6731 = 6731;
        @StyleableRes
        public static final int STYLEABLE_5746 = 5746;
        @StyleableRes
        public static final int STYLEABLE_5848 = 5848;
        @StyleableRes
        public static final int STYLEABLE_6915 = 6915;
        @StyleableRes
        public static final int STYLEABLE_6131 = 6131;
        @StyleableRes
        public static final int STYLEABLE_6610 = 6610;
        @StyleableRes
        public static final int STYLEABLE_6754 = 6754;
        @StyleableRes
        public static final int STYLEABLE_5565 = 5565;
        @StyleableRes
        public static final int STYLEABLE_5310 = 5310;
        @StyleableRes
        public static final int STYLEABLE_6436 = 6436;
        @StyleableRes
        public static final int STYLEABLE_6888 = 6888;
        @StyleableRes
        public static final int STYLEABLE_5709 = 5709;
        @StyleableRes
        public static final int STYLEABLE_5758 = 5758;
        @StyleableRes
        public static final int STYLEABLE_5982 = 5982;
        @StyleableRes
        public static final int STYLEABLE_6031 = 6031;
        @StyleableRes
        public static final int STYLEABLE_6638 = 6638;
        @StyleableRes
        public static final int STYLEABLE_5811 = 5811;
        @StyleableRes
        public static final int STYLEABLE_6781 = 6781;
        @StyleableRes
        public static final int STYLEABLE_5587 = 5587;
        @StyleableRes
        public static final int STYLEABLE_5411 = 5411;
        @StyleableRes
        public static final int STYLEABLE_6876 = 6876;
        @StyleableRes
        public static final int STYLEABLE_5292 = 5292;
        @StyleableRes
        public static final int STYLEABLE_5593 = 5593;
        @StyleableRes
        public static final int STYLEABLE_5336 = 5336;
        @StyleableRes
        public static final int STYLEABLE_6059 = 6059;
        @StyleableRes
        public static final int STYLEABLE_5224 = 5224;
        @StyleableRes
        public static final int STYLEABLE_6456 = 6456;
        @StyleableRes
        public static final int STYLEABLE_5719 = 5719;
        @StyleableRes
        public static final int STYLEABLE_5671 = 5671;
        @StyleableRes
        public static final int STYLEABLE_5677 = 5677;
        @StyleableRes
        public static final int STYLEABLE_6501 = 6501;
        @StyleableRes
        public static final int STYLEABLE_5876 = 5876;
        @StyleableRes
        public static final int STYLEABLE_6555 = 6555;
        @StyleableRes
        public static final int STYLEABLE_5539 = 5539;
        @StyleableRes
        public static final int STYLEABLE_6003 = 6003;
        @StyleableRes
        public static final int STYLEABLE_6617 = 6617;
        @StyleableRes
        public static final int STYLEABLE_5947 = 5947;
        @StyleableRes
        public static final int STYLEABLE_5492 = 5492;
        @StyleableRes
        public static final int STYLEABLE_5279 = 5279;
        @StyleableRes
        public static final int STYLEABLE_5693 = 5693;
        @StyleableRes
        public static final int STYLEABLE_6416 = 6416;
        @StyleableRes
        public static final int STYLEABLE_6547 = 6547;
        @StyleableRes
        public static final int STYLEABLE_5335 = 5335;
        @StyleableRes
        public static final int STYLEABLE_6170 = 6170;
        @StyleableRes
        public static final int STYLEABLE_5278 = 5278;
        @StyleableRes
        public static final int STYLEABLE_6231 = 6231;
        @StyleableRes
        public static final int STYLEABLE_5289 = 5289;
        @StyleableRes
        public static final int STYLEABLE_6236 = 6236;
        @StyleableRes
        public static final int STYLEABLE_6154 = 6154;
        @StyleableRes
        public static final int STYLEABLE_5853 = 5853;
        @StyleableRes
        public static final int STYLEABLE_5651 = 5651;
        @StyleableRes
        public static final int STYLEABLE_6741 = 6741;
        @StyleableRes
        public static final int STYLEABLE_6388 = 6388;
        @StyleableRes
        public static final int STYLEABLE_6870 = 6870;
        @StyleableRes
        public static final int STYLEABLE_6728 = 6728;
        @StyleableRes
        public static final int STYLEABLE_6639 = 6639;
        @StyleableRes
        public static final int STYLEABLE_6452 = 6452;
        @StyleableRes
        public static final int STYLEABLE_5474 = 5474;
        @StyleableRes
        public static final int STYLEABLE_5807 = 5807;
        @StyleableRes
        public static final int STYLEABLE_6002 = 6002;
        @StyleableRes
        public static final int STYLEABLE_6692 = 6692;
        @StyleableRes
        public static final int STYLEABLE_5535 = 5535;
        @StyleableRes
        public static final int STYLEABLE_6548 = 6548;
        @StyleableRes
        public static final int STYLEABLE_6227 = 6227;
        @StyleableRes
        public static final int STYLEABLE_5342 = 5342;
        @StyleableRes
        public static final int STYLEABLE_5806 = 5806;
        @StyleableRes
        public static final int STYLEABLE_6766 = 6766;
        @StyleableRes
        public static final int STYLEABLE_6892 = 6892;
        @StyleableRes
        public static final int STYLEABLE_5755 = 5755;
        @StyleableRes
        public static final int STYLEABLE_5588 = 5588;
        @StyleableRes
        public static final int STYLEABLE_5180 = 5180;
        @StyleableRes
        public static final int STYLEABLE_5928 = 5928;
        @StyleableRes
        public static final int STYLEABLE_5197 = 5197;
        @StyleableRes
        public static final int STYLEABLE_5761 = 5761;
        @StyleableRes
        public static final int STYLEABLE_6862 = 6862;
        @StyleableRes
        public static final int STYLEABLE_6309 = 6309;
        @StyleableRes
        public static final int STYLEABLE_5921 = 5921;
        @StyleableRes
        public static final int attr6116 = 6116;

        /**
         * The declaration order follows no numeric sequence; here 5522 comes directly before 5521.
         * Nothing in this file depends on the order, so reordering fields changes no value.
         */
        @StyleableRes
        public static final int attr5522 = 5522;

        @StyleableRes
        public static final int attr5521 = 5521;

        @StyleableRes
        public static final int attr5979 = 5979;

        @StyleableRes
        public static final int attr6091 = 6091;

        @StyleableRes
        public static final int attr5236 = 5236;

        @StyleableRes
        public static final int attr6761 = 6761;

        @StyleableRes
        public static final int attr6019 = 6019;

        @StyleableRes
        public static final int attr6088 = 6088;

        @StyleableRes
        public static final int attr5763 = 5763;

        @StyleableRes
        public static final int attr5600 = 5600;

        @StyleableRes
        public static final int attr5345 = 5345;

        @StyleableRes
        public static final int attr6663 = 6663;

        @StyleableRes
        public static final int attr5530 = 5530;

        @StyleableRes
        public static final int attr5200 = 5200;

        @StyleableRes
        public static final int attr5617 = 5617;

        @StyleableRes
        public static final int attr5978 = 5978;

        @StyleableRes
        public static final int attr6065 = 6065;

        @StyleableRes
        public static final int attr6064 = 6064;

        @StyleableRes
        public static final int attr6461 = 6461;

        @StyleableRes
        public static final int attr5347 = 5347;

        @StyleableRes
        public static final int attr5572 = 5572;

        @StyleableRes
        public static final int attr5675 = 5675;

        @StyleableRes
        public static final int attr6596 = 6596;

        @StyleableRes
        public static final int attr6576 = 6576;

        @StyleableRes
        public static final int attr6335 = 6335;

        @StyleableRes
        public static final int attr6399 = 6399;

        @StyleableRes
        public static final int attr6660 = 6660;

        @StyleableRes
        public static final int attr5518 = 5518;

        @StyleableRes
        public static final int attr5415 = 5415;

        @StyleableRes
        public static final int attr6668 = 6668;

        @StyleableRes
        public static final int attr5875 = 5875;

        @StyleableRes
        public static final int attr6057 = 6057;

        @StyleableRes
        public static final int attr5540 = 5540;

        @StyleableRes
        public static final int attr5433 = 5433;

        @StyleableRes
        public static final int attr5929 = 5929;

        @StyleableRes
        public static final int attr6816 = 6816;

        @StyleableRes
        public static final int attr6760 = 6760;

        @StyleableRes
        public static final int attr5715 = 5715;

        @StyleableRes
        public static final int attr5872 = 5872;

        @StyleableRes
        public static final int attr6613 = 6613;

        @StyleableRes
        public static final int attr6476 = 6476;

        @StyleableRes
        public static final int attr5370 = 5370;

        @StyleableRes
        public static final int attr6583 = 6583;

        @StyleableRes
        public static final int attr6475 = 6475;

        @StyleableRes
        public static final int attr5590 = 5590;

        @StyleableRes
        public static final int attr6317 = 6317;

        @StyleableRes
        public static final int attr5903 = 5903;

        @StyleableRes
        public static final int attr5828 = 5828;

        @StyleableRes
        public static final int attr6600 = 6600;

        @StyleableRes
        public static final int attr6119 = 6119;

        @StyleableRes
        public static final int attr5805 = 5805;

        @StyleableRes
        public static final int attr5803 = 5803;

        @StyleableRes
        public static final int attr5242 = 5242;

        @StyleableRes
        public static final int attr5166 = 5166;

        @StyleableRes
        public static final int attr5212 = 5212;

        @StyleableRes
        public static final int attr5829 = 5829;

        @StyleableRes
        public static final int attr5364 = 5364;

        @StyleableRes
        public static final int attr6151 = 6151;

        @StyleableRes
        public static final int attr6594 = 6594;

        @StyleableRes
        public static final int attr6916 = 6916;

        @StyleableRes
        public static final int attr6240 = 6240;

        @StyleableRes
        public static final int attr5361 = 5361;

        @StyleableRes
        public static final int attr5288 = 5288;

        @StyleableRes
        public static final int attr6276 = 6276;

        @StyleableRes
        public static final int attr5547 = 5547;

        @StyleableRes
        public static final int attr5771 = 5771;

        @StyleableRes
        public static final int attr6369 = 6369;

        @StyleableRes
        public static final int attr5916 = 5916;

        @StyleableRes
        public static final int attr5818 = 5818;

        @StyleableRes
        public static final int attr6552 = 6552;

        @StyleableRes
        public static final int attr6924 = 6924;

        @StyleableRes
        public static final int attr5570 = 5570;

        @StyleableRes
        public static final int attr5230 = 5230;

        @StyleableRes
        public static final int attr5933 = 5933;

        @StyleableRes
        public static final int attr5594 = 5594;

        @StyleableRes
        public static final int attr5259 = 5259;

        @StyleableRes
        public static final int attr6522 = 6522;

        @StyleableRes
        public static final int attr5727 = 5727;

        @StyleableRes
        public static final int attr5856 = 5856;

        @StyleableRes
        public static final int attr5824 = 5824;

        @StyleableRes
        public static final int attr6772 = 6772;

        @StyleableRes
        public static final int attr5355 = 5355;

        @StyleableRes
        public static final int attr6072 = 6072;

        @StyleableRes
        public static final int attr6632 = 6632;

        @StyleableRes
        public static final int attr5178 = 5178;

        @StyleableRes
        public static final int attr6014 = 6014;

        @StyleableRes
        public static final int attr6417 = 6417;

        @StyleableRes
        public static final int attr6001 = 6001;

        @StyleableRes
        public static final int attr6599 = 6599;

        @StyleableRes
        public static final int attr5714 = 5714;

        @StyleableRes
        public static final int attr5487 = 5487;

        @StyleableRes
        public static final int attr6144 = 6144;

        @StyleableRes
        public static final int attr5878 = 5878;

        @StyleableRes
        public static final int attr6479 = 6479;

        @StyleableRes
        public static final int attr6585 = 6585;

        @StyleableRes
        public static final int attr5528 = 5528;

        @StyleableRes
        public static final int attr6634 = 6634;

        @StyleableRes
        public static final int attr6489 = 6489;

        @StyleableRes
        public static final int attr6477 = 6477;

        @StyleableRes
        public static final int attr6682 = 6682;

        @StyleableRes
        public static final int attr5688 = 5688;

        @StyleableRes
        public static final int attr6879 = 6879;

        @StyleableRes
        public static final int attr5542 = 5542;

        @StyleableRes
        public static final int attr5641 = 5641;

        @StyleableRes
        public static final int attr5932 = 5932;

        @StyleableRes
        public static final int attr6310 = 6310;

        @StyleableRes
        public static final int attr6143 = 6143;

        @StyleableRes
        public static final int attr5356 = 5356;

        @StyleableRes
        public static final int attr5324 = 5324;

        @StyleableRes
        public static final int attr6726 = 6726;

        @StyleableRes
        public static final int attr5181 = 5181;

        @StyleableRes
        public static final int attr5506 = 5506;

        @StyleableRes
        public static final int attr6577 = 6577;

        @StyleableRes
        public static final int attr6732 = 6732;

        @StyleableRes
        public static final int attr5981 = 5981;

        @StyleableRes
        public static final int attr5804 = 5804;

        @StyleableRes
        public static final int attr5731 = 5731;

        @StyleableRes
        public static final int attr5421 = 5421;

        @StyleableRes
        public static final int attr6405 = 6405;

        @StyleableRes
        public static final int attr6843 = 6843;

        @StyleableRes
        public static final int attr6127 = 6127;

        @StyleableRes
        public static final int attr6709 = 6709;

        @StyleableRes
        public static final int attr6152 = 6152;

        @StyleableRes
        public static final int attr6494 = 6494;

        @StyleableRes
        public static final int attr6459 = 6459;

        @StyleableRes
        public static final int attr6887 = 6887;

        @StyleableRes
        public static final int attr6221 = 6221;

        @StyleableRes
        public static final int attr6857 = 6857;

        @StyleableRes
        public static final int attr5285 = 5285;

        @StyleableRes
        public static final int attr5456 = 5456;

        @StyleableRes
        public static final int attr5409 = 5409;

        @StyleableRes
        public static final int attr5841 = 5841;

        @StyleableRes
        public static final int attr5286 = 5286;

        @StyleableRes
        public static final int attr6874 = 6874;

        @StyleableRes
        public static final int attr5238 = 5238;

        @StyleableRes
        public static final int attr6764 = 6764;

        @StyleableRes
        public static final int attr6604 = 6604;

        @StyleableRes
        public static final int attr6385 = 6385;

        @StyleableRes
        public static final int attr6704 = 6704;

        @StyleableRes
        public static final int attr5738 = 5738;

        @StyleableRes
        public static final int attr6747 = 6747;

        @StyleableRes
        public static final int attr6118 = 6118;

        @StyleableRes
        public static final int attr5681 = 5681;

        @StyleableRes
        public static final int attr6714 = 6714;

        @StyleableRes
        public static final int attr6040 = 6040;

        @StyleableRes
        public static final int attr6618 = 6618;

        @StyleableRes
        public static final int attr6069 = 6069;

        @StyleableRes
        public static final int attr6013 = 6013;

        @StyleableRes
        public static final int attr5363 = 5363;

        @StyleableRes
        public static final int attr6418 = 6418;

        @StyleableRes
        public static final int attr5438 = 5438;

        @StyleableRes
        public static final int attr5596 = 5596;

        @StyleableRes
        public static final int attr6222 = 6222;

        @StyleableRes
        public static final int attr6838 = 6838;

        @StyleableRes
        public static final int attr5510 = 5510;

        @StyleableRes
        public static final int attr5419 = 5419;

        @StyleableRes
        public static final int attr6520 = 6520;

        @StyleableRes
        public static final int attr5601 = 5601;

        @StyleableRes
        public static final int attr6519 = 6519;

        @StyleableRes
        public static final int attr5538 = 5538;

        @StyleableRes
        public static final int attr5670 = 5670;

        @StyleableRes
        public static final int attr6911 = 6911;

        @StyleableRes
        public static final int attr6174 = 6174;

        @StyleableRes
        public static final int attr5248 = 5248;

        @StyleableRes
        public static final int attr6358 = 6358;

        @StyleableRes
        public static final int attr6670 = 6670;

        @StyleableRes
        public static final int attr5427 = 5427;

        @StyleableRes
        public static final int attr6207 = 6207;

        @StyleableRes
        public static final int attr5778 = 5778;

        @StyleableRes
        public static final int attr5243 = 5243;

        @StyleableRes
        public static final int attr5555 = 5555;

        @StyleableRes
        public static final int attr5691 = 5691;

        @StyleableRes
        public static final int attr5443 = 5443;

        @StyleableRes
        public static final int attr5358 = 5358;

        @StyleableRes
        public static final int attr5168 = 5168;

        @StyleableRes
        public static final int attr5362 = 5362;

        @StyleableRes
        public static final int attr5737 = 5737;

        @StyleableRes
        public static final int attr6605 = 6605;

        @StyleableRes
        public static final int attr5912 = 5912;

        @StyleableRes
        public static final int attr6833 = 6833;

        @StyleableRes
        public static final int attr6204 = 6204;

        @StyleableRes
        public static final int attr5894 = 5894;

        @StyleableRes
        public static final int attr5227 = 5227;

        @StyleableRes
        public static final int attr5250 = 5250;

        @StyleableRes
        public static final int attr6109 = 6109;

        @StyleableRes
        public static final int attr5477 = 5477;

        @StyleableRes
        public static final int attr6183 = 6183;

        @StyleableRes
        public static final int attr6328 = 6328;

        @StyleableRes
        public static final int attr6242 = 6242;

        @StyleableRes
        public static final int attr6389 = 6389;

        @StyleableRes
        public static final int attr6214 = 6214;

        @StyleableRes
        public static final int attr6735 = 6735;

        @StyleableRes
        public static final int attr6076 = 6076;

        @StyleableRes
        public static final int attr6485 = 6485;

        @StyleableRes
        public static final int attr6928 = 6928;

        @StyleableRes
        public static final int attr6758 = 6758;

        @StyleableRes
        public static final int attr5497 = 5497;

        @StyleableRes
        public static final int attr6622 = 6622;

        @StyleableRes
        public static final int attr5442 = 5442;

        @StyleableRes
        public static final int attr5185 = 5185;

        @StyleableRes
        public static final int attr6458 = 6458;

        @StyleableRes
        public static final int attr5567 = 5567;

        @StyleableRes
        public static final int attr5267 = 5267;

        @StyleableRes
        public static final int attr6512 = 6512;

        @StyleableRes
        public static final int attr5790 = 5790;

        @StyleableRes
        public static final int attr6327 = 6327;

        @StyleableRes
        public static final int attr5974 = 5974;

        @StyleableRes
        public static final int attr5254 = 5254;

        @StyleableRes
        public static final int attr6224 = 6224;

        @StyleableRes
        public static final int attr5777 = 5777;

        @StyleableRes
        public static final int attr6486 = 6486;

        @StyleableRes
        public static final int attr5854 = 5854;

        @StyleableRes
        public static final int attr5341 = 5341;

        @StyleableRes
        public static final int attr5307 = 5307;

        @StyleableRes
        public static final int attr6656 = 6656;

        @StyleableRes
        public static final int attr5909 = 5909;

        @StyleableRes
        public static final int attr6302 = 6302;

        @StyleableRes
        public static final int attr6114 = 6114;

        @StyleableRes
        public static final int attr5365 = 5365;

        @StyleableRes
        public static final int attr5799 = 5799;

        @StyleableRes
        public static final int attr5395 = 5395;

        @StyleableRes
        public static final int attr6444 = 6444;

        @StyleableRes
        public static final int attr5640 = 5640;

        @StyleableRes
        public static final int attr5357 = 5357;

        @StyleableRes
        public static final int attr6561 = 6561;

        @StyleableRes
        public static final int attr6017 = 6017;

        @StyleableRes
        public static final int attr5222 = 5222;

        @StyleableRes
        public static final int attr5628 = 5628;

        @StyleableRes
        public static final int attr6780 = 6780;

        @StyleableRes
        public static final int attr6534 = 6534;

        @StyleableRes
        public static final int attr5736 = 5736;

        @StyleableRes
        public static final int attr5354 = 5354;

        @StyleableRes
        public static final int attr5194 = 5194;

        @StyleableRes
        public static final int attr5702 = 5702;

        @StyleableRes
        public static final int attr6737 = 6737;

        @StyleableRes
        public static final int attr6641 = 6641;

        @StyleableRes
        public static final int attr6060 = 6060;

        @StyleableRes
        public static final int attr6400 = 6400;

        @StyleableRes
        public static final int attr6016 = 6016;

        @StyleableRes
        public static final int attr5272 = 5272;

        @StyleableRes
        public static final int attr6206 = 6206;

        @StyleableRes
        public static final int attr5471 = 5471;

        @StyleableRes
        public static final int attr5563 = 5563;

        @StyleableRes
        public static final int attr5187 = 5187;

        @StyleableRes
        public static final int attr6628 = 6628;

        @StyleableRes
        public static final int attr6083 = 6083;

        @StyleableRes
        public static final int attr5724 = 5724;

        @StyleableRes
        public static final int attr6689 = 6689;

        @StyleableRes
        public static final int attr6542 = 6542;

        @StyleableRes
        public static final int attr5823 = 5823;

        @StyleableRes
        public static final int attr5557 = 5557;

        @StyleableRes
        public static final int attr6150 = 6150;

        @StyleableRes
        public static final int attr6248 = 6248;

        @StyleableRes
        public static final int attr5611 = 5611;

        @StyleableRes
        public static final int attr5976 = 5976;

        @StyleableRes
        public static final int attr6480 = 6480;

        @StyleableRes
        public static final int attr6359 = 6359;

        @StyleableRes
        public static final int attr6089 = 6089;

        @StyleableRes
        public static final int attr5397 = 5397;

        @StyleableRes
        public static final int attr5245 = 5245;

        @StyleableRes
        public static final int attr5549 = 5549;

        @StyleableRes
        public static final int attr5394 = 5394;

        @StyleableRes
        public static final int attr6492 = 6492;

        @StyleableRes
        public static final int attr6432 = 6432;

        @StyleableRes
        public static final int attr6653 = 6653;

        @StyleableRes
        public static final int attr5679 = 5679;

        @StyleableRes
        public static final int attr6807 = 6807;

        @StyleableRes
        public static final int attr6535 = 6535;

        @StyleableRes
        public static final int attr6043 = 6043;

        @StyleableRes
        public static final int attr5516 = 5516;

        @StyleableRes
        public static final int attr6340 = 6340;

        @StyleableRes
        public static final int attr5550 = 5550;

        @StyleableRes
        public static final int attr6675 = 6675;

        @StyleableRes
        public static final int attr6573 = 6573;

        @StyleableRes
        public static final int attr6126 = 6126;

        @StyleableRes
        public static final int attr5282 = 5282;

        @StyleableRes
        public static final int attr6192 = 6192;

        @StyleableRes
        public static final int attr6746 = 6746;

        @StyleableRes
        public static final int attr5262 = 5262;

        @StyleableRes
        public static final int attr5513 = 5513;

        @StyleableRes
        public static final int attr5850 = 5850;

        @StyleableRes
        public static final int attr6840 = 6840;

        @StyleableRes
        public static final int attr6301 = 6301;

        @StyleableRes
        public static final int attr6893 = 6893;

        @StyleableRes
        public static final int attr5712 = 5712;

        @StyleableRes
        public static final int attr6593 = 6593;

        @StyleableRes
        public static final int attr5337 = 5337;

        @StyleableRes
        public static final int attr6275 = 6275;

        @StyleableRes
        public static final int attr6050 = 6050;

        @StyleableRes
        public static final int attr6289 = 6289;

        @StyleableRes
        public static final int attr5503 = 5503;

        @StyleableRes
        public static final int attr6382 = 6382;

        @StyleableRes
        public static final int attr5832 = 5832;

        @StyleableRes
        public static final int attr6165 = 6165;

        @StyleableRes
        public static final int attr6487 = 6487;

        @StyleableRes
        public static final int attr6175 = 6175;

        @StyleableRes
        public static final int attr6661 = 6661;

        @StyleableRes
        public static final int attr6229 = 6229;

        @StyleableRes
        public static final int attr6696 = 6696;

        @StyleableRes
        public static final int attr6491 = 6491;

        @StyleableRes
        public static final int attr6697 = 6697;

        @StyleableRes
        public static final int attr6687 = 6687;

        @StyleableRes
        public static final int attr6777 = 6777;

        @StyleableRes
        public static final int attr6235 = 6235;

        @StyleableRes
        public static final int attr6322 = 6322;

        @StyleableRes
        public static final int attr6625 = 6625;

        @StyleableRes
        public static final int attr5946 = 5946;
        /**
         * Each field name ends in the same digits as its value. Code that searches for or builds
         * these names by number depends on that match. A value edited without renaming its field,
         * or the reverse, leaves a name that states the wrong number.
         */
        @StyleableRes
        public static final int styleableAttr5169 = 5169;
        /**
         * Because these are constant expressions, they can be used as case labels in a switch. Two
         * fields holding the same number would then clash as duplicate labels. Keep every value
         * distinct.
         */
        @StyleableRes public static final int styleableAttr5179 = 5179;
        @StyleableRes public static final int styleableAttr5186 = 5186;
        @StyleableRes public static final int styleableAttr5189 = 5189;
        @StyleableRes public static final int styleableAttr5196 = 5196;
        @StyleableRes public static final int styleableAttr5201 = 5201;
        @StyleableRes public static final int styleableAttr5202 = 5202;
        @StyleableRes public static final int styleableAttr5211 = 5211;
        @StyleableRes public static final int styleableAttr5215 = 5215;
        @StyleableRes public static final int styleableAttr5223 = 5223;
        @StyleableRes public static final int styleableAttr5226 = 5226;
        @StyleableRes public static final int styleableAttr5231 = 5231;
        @StyleableRes public static final int styleableAttr5232 = 5232;
        @StyleableRes public static final int styleableAttr5249 = 5249;
        @StyleableRes public static final int styleableAttr5257 = 5257;
        @StyleableRes public static final int styleableAttr5258 = 5258;
        @StyleableRes public static final int styleableAttr5260 = 5260;
        @StyleableRes public static final int styleableAttr5263 = 5263;
        @StyleableRes public static final int styleableAttr5266 = 5266;
        @StyleableRes public static final int styleableAttr5269 = 5269;
        @StyleableRes public static final int styleableAttr5271 = 5271;
        @StyleableRes public static final int styleableAttr5275 = 5275;
        @StyleableRes public static final int styleableAttr5276 = 5276;
        @StyleableRes public static final int styleableAttr5281 = 5281;
        @StyleableRes public static final int styleableAttr5284 = 5284;
        @StyleableRes public static final int styleableAttr5297 = 5297;
        @StyleableRes public static final int styleableAttr5302 = 5302;
        @StyleableRes public static final int styleableAttr5305 = 5305;
        @StyleableRes public static final int styleableAttr5318 = 5318;
        @StyleableRes public static final int styleableAttr5319 = 5319;
        @StyleableRes public static final int styleableAttr5322 = 5322;
        @StyleableRes public static final int styleableAttr5323 = 5323;
        @StyleableRes public static final int styleableAttr5329 = 5329;
        @StyleableRes public static final int styleableAttr5333 = 5333;
        @StyleableRes public static final int styleableAttr5346 = 5346;
        @StyleableRes public static final int styleableAttr5360 = 5360;
        @StyleableRes public static final int styleableAttr5371 = 5371;
        @StyleableRes public static final int styleableAttr5373 = 5373;
        @StyleableRes public static final int styleableAttr5375 = 5375;
        @StyleableRes public static final int styleableAttr5379 = 5379;
        @StyleableRes public static final int styleableAttr5387 = 5387;
        @StyleableRes public static final int styleableAttr5390 = 5390;
        @StyleableRes public static final int styleableAttr5396 = 5396;
        @StyleableRes public static final int styleableAttr5400 = 5400;
        @StyleableRes public static final int styleableAttr5401 = 5401;
        @StyleableRes public static final int styleableAttr5410 = 5410;
        @StyleableRes public static final int styleableAttr5412 = 5412;
        @StyleableRes public static final int styleableAttr5413 = 5413;
        @StyleableRes public static final int styleableAttr5416 = 5416;
        @StyleableRes public static final int styleableAttr5420 = 5420;
        @StyleableRes public static final int styleableAttr5423 = 5423;
        @StyleableRes public static final int styleableAttr5428 = 5428;
        @StyleableRes public static final int styleableAttr5432 = 5432;
        @StyleableRes public static final int styleableAttr5439 = 5439;
        @StyleableRes public static final int styleableAttr5441 = 5441;
        @StyleableRes public static final int styleableAttr5451 = 5451;
        @StyleableRes public static final int styleableAttr5453 = 5453;
        @StyleableRes public static final int styleableAttr5458 = 5458;
        @StyleableRes public static final int styleableAttr5463 = 5463;
        @StyleableRes public static final int styleableAttr5476 = 5476;
        @StyleableRes public static final int styleableAttr5488 = 5488;
        @StyleableRes public static final int styleableAttr5489 = 5489;
        @StyleableRes public static final int styleableAttr5494 = 5494;
        @StyleableRes public static final int styleableAttr5498 = 5498;
        @StyleableRes public static final int styleableAttr5511 = 5511;
        @StyleableRes public static final int styleableAttr5512 = 5512;
        @StyleableRes public static final int styleableAttr5515 = 5515;
        @StyleableRes public static final int styleableAttr5519 = 5519;
        @StyleableRes public static final int styleableAttr5526 = 5526;
        @StyleableRes public static final int styleableAttr5531 = 5531;
        @StyleableRes public static final int styleableAttr5536 = 5536;
        @StyleableRes public static final int styleableAttr5537 = 5537;
        @StyleableRes public static final int styleableAttr5541 = 5541;
        @StyleableRes public static final int styleableAttr5544 = 5544;
        @StyleableRes public static final int styleableAttr5548 = 5548;
        @StyleableRes public static final int styleableAttr5551 = 5551;
        @StyleableRes public static final int styleableAttr5552 = 5552;
        @StyleableRes public static final int styleableAttr5556 = 5556;
        @StyleableRes public static final int styleableAttr5558 = 5558;
        @StyleableRes public static final int styleableAttr5560 = 5560;
        @StyleableRes public static final int styleableAttr5579 = 5579;
        @StyleableRes public static final int styleableAttr5581 = 5581;
        @StyleableRes public static final int styleableAttr5586 = 5586;
        @StyleableRes public static final int styleableAttr5599 = 5599;
        @StyleableRes public static final int styleableAttr5616 = 5616;
        @StyleableRes public static final int styleableAttr5622 = 5622;
        @StyleableRes public static final int styleableAttr5631 = 5631;
        @StyleableRes public static final int styleableAttr5633 = 5633;
        @StyleableRes public static final int styleableAttr5635 = 5635;
        @StyleableRes public static final int styleableAttr5637 = 5637;
        @StyleableRes public static final int styleableAttr5639 = 5639;
        @StyleableRes public static final int styleableAttr5644 = 5644;
        @StyleableRes public static final int styleableAttr5645 = 5645;
        @StyleableRes public static final int styleableAttr5658 = 5658;
        @StyleableRes public static final int styleableAttr5660 = 5660;
        @StyleableRes public static final int styleableAttr5662 = 5662;
        @StyleableRes public static final int styleableAttr5667 = 5667;
        @StyleableRes public static final int styleableAttr5672 = 5672;
        @StyleableRes public static final int styleableAttr5674 = 5674;
        @StyleableRes public static final int styleableAttr5683 = 5683;
        @StyleableRes public static final int styleableAttr5687 = 5687;
        @StyleableRes public static final int styleableAttr5690 = 5690;
        @StyleableRes public static final int styleableAttr5696 = 5696;
        @StyleableRes public static final int styleableAttr5697 = 5697;
        @StyleableRes public static final int styleableAttr5718 = 5718;
        @StyleableRes public static final int styleableAttr5732 = 5732;
        @StyleableRes public static final int styleableAttr5743 = 5743;
        @StyleableRes public static final int styleableAttr5747 = 5747;
        @StyleableRes public static final int styleableAttr5748 = 5748;
        @StyleableRes public static final int styleableAttr5754 = 5754;
        @StyleableRes public static final int styleableAttr5766 = 5766;
        @StyleableRes public static final int styleableAttr5768 = 5768;
        @StyleableRes public static final int styleableAttr5776 = 5776;
        @StyleableRes public static final int styleableAttr5779 = 5779;
        @StyleableRes public static final int styleableAttr5782 = 5782;
        @StyleableRes public static final int styleableAttr5792 = 5792;
        @StyleableRes public static final int styleableAttr5797 = 5797;
        @StyleableRes public static final int styleableAttr5801 = 5801;
        @StyleableRes public static final int styleableAttr5812 = 5812;
        @StyleableRes public static final int styleableAttr5834 = 5834;
        @StyleableRes public static final int styleableAttr5836 = 5836;
        @StyleableRes public static final int styleableAttr5837 = 5837;
        @StyleableRes public static final int styleableAttr5844 = 5844;
        @StyleableRes public static final int styleableAttr5847 = 5847;
        @StyleableRes public static final int styleableAttr5855 = 5855;
        @StyleableRes public static final int styleableAttr5858 = 5858;
        @StyleableRes public static final int styleableAttr5860 = 5860;
        @StyleableRes public static final int styleableAttr5863 = 5863;
        @StyleableRes public static final int styleableAttr5874 = 5874;
        @StyleableRes public static final int styleableAttr5886 = 5886;
        @StyleableRes public static final int styleableAttr5889 = 5889;
        @StyleableRes public static final int styleableAttr5893 = 5893;
        @StyleableRes public static final int styleableAttr5897 = 5897;
        @StyleableRes public static final int styleableAttr5906 = 5906;
        @StyleableRes public static final int styleableAttr5914 = 5914;
        @StyleableRes public static final int styleableAttr5925 = 5925;
        @StyleableRes public static final int styleableAttr5926 = 5926;
        @StyleableRes public static final int styleableAttr5927 = 5927;
        @StyleableRes public static final int styleableAttr5931 = 5931;
        @StyleableRes public static final int styleableAttr5939 = 5939;
        @StyleableRes public static final int styleableAttr5952 = 5952;
        @StyleableRes public static final int styleableAttr5953 = 5953;
        @StyleableRes public static final int styleableAttr5955 = 5955;
        @StyleableRes public static final int styleableAttr5957 = 5957;
        @StyleableRes public static final int styleableAttr5958 = 5958;
        @StyleableRes public static final int styleableAttr5959 = 5959;
        @StyleableRes public static final int styleableAttr5960 = 5960;
        @StyleableRes public static final int styleableAttr5968 = 5968;
        @StyleableRes public static final int styleableAttr5983 = 5983;
        @StyleableRes public static final int styleableAttr5992 = 5992;
        @StyleableRes public static final int styleableAttr5994 = 5994;
        @StyleableRes public static final int styleableAttr6006 = 6006;
        @StyleableRes public static final int styleableAttr6011 = 6011;
        @StyleableRes public static final int styleableAttr6012 = 6012;
        @StyleableRes public static final int styleableAttr6015 = 6015;
        @StyleableRes public static final int styleableAttr6023 = 6023;
        @StyleableRes public static final int styleableAttr6025 = 6025;
        @StyleableRes public static final int styleableAttr6033 = 6033;
        @StyleableRes public static final int styleableAttr6034 = 6034;
        @StyleableRes public static final int styleableAttr6036 = 6036;
        @StyleableRes public static final int styleableAttr6042 = 6042;
        @StyleableRes public static final int styleableAttr6047 = 6047;
        @StyleableRes public static final int styleableAttr6054 = 6054;
        @StyleableRes public static final int styleableAttr6058 = 6058;
        @StyleableRes public static final int styleableAttr6066 = 6066;
        @StyleableRes public static final int styleableAttr6071 = 6071;
        @StyleableRes public static final int styleableAttr6073 = 6073;
        @StyleableRes public static final int styleableAttr6074 = 6074;
        @StyleableRes public static final int styleableAttr6077 = 6077;
        @StyleableRes public static final int styleableAttr6082 = 6082;
        @StyleableRes public static final int styleableAttr6086 = 6086;
        @StyleableRes public static final int styleableAttr6095 = 6095;
        @StyleableRes public static final int styleableAttr6111 = 6111;
        @StyleableRes public static final int styleableAttr6112 = 6112;
        @StyleableRes public static final int styleableAttr6113 = 6113;
        @StyleableRes public static final int styleableAttr6123 = 6123;
        @StyleableRes public static final int styleableAttr6128 = 6128;
        @StyleableRes public static final int styleableAttr6130 = 6130;
        @StyleableRes public static final int styleableAttr6133 = 6133;
        @StyleableRes public static final int styleableAttr6134 = 6134;
        @StyleableRes public static final int styleableAttr6137 = 6137;
        @StyleableRes public static final int styleableAttr6145 = 6145;
        @StyleableRes public static final int styleableAttr6149 = 6149;
        @StyleableRes public static final int styleableAttr6156 = 6156;
        @StyleableRes public static final int styleableAttr6160 = 6160;
        @StyleableRes public static final int styleableAttr6164 = 6164;
        @StyleableRes public static final int styleableAttr6180 = 6180;
        @StyleableRes public static final int styleableAttr6182 = 6182;
        @StyleableRes public static final int styleableAttr6188 = 6188;
        @StyleableRes public static final int styleableAttr6189 = 6189;
        @StyleableRes public static final int styleableAttr6193 = 6193;
        @StyleableRes public static final int styleableAttr6194 = 6194;
        @StyleableRes public static final int styleableAttr6199 = 6199;
        @StyleableRes public static final int styleableAttr6209 = 6209;
        @StyleableRes public static final int styleableAttr6220 = 6220;
        @StyleableRes public static final int styleableAttr6225 = 6225;
        @StyleableRes public static final int styleableAttr6226 = 6226;
        @StyleableRes public static final int styleableAttr6232 = 6232;
        @StyleableRes public static final int styleableAttr6234 = 6234;
        @StyleableRes public static final int styleableAttr6238 = 6238;
        @StyleableRes public static final int styleableAttr6239 = 6239;
        @StyleableRes public static final int styleableAttr6243 = 6243;
        @StyleableRes public static final int styleableAttr6249 = 6249;
        @StyleableRes public static final int styleableAttr6256 = 6256;
        @StyleableRes public static final int styleableAttr6265 = 6265;
        @StyleableRes public static final int styleableAttr6267 = 6267;
        @StyleableRes public static final int styleableAttr6272 = 6272;
        @StyleableRes public static final int styleableAttr6273 = 6273;
        @StyleableRes public static final int styleableAttr6277 = 6277;
        @StyleableRes public static final int styleableAttr6281 = 6281;
        @StyleableRes public static final int styleableAttr6286 = 6286;
        @StyleableRes public static final int styleableAttr6290 = 6290;
        @StyleableRes public static final int styleableAttr6296 = 6296;
        @StyleableRes public static final int styleableAttr6299 = 6299;
        @StyleableRes public static final int styleableAttr6300 = 6300;
        @StyleableRes public static final int styleableAttr6303 = 6303;
        @StyleableRes public static final int styleableAttr6304 = 6304;
        @StyleableRes public static final int styleableAttr6305 = 6305;
        @StyleableRes public static final int styleableAttr6311 = 6311;
        @StyleableRes public static final int styleableAttr6314 = 6314;
        @StyleableRes public static final int styleableAttr6319 = 6319;
        @StyleableRes public static final int styleableAttr6330 = 6330;
        @StyleableRes public static final int styleableAttr6332 = 6332;
        @StyleableRes public static final int styleableAttr6333 = 6333;
        @StyleableRes public static final int styleableAttr6336 = 6336;
        @StyleableRes public static final int styleableAttr6342 = 6342;
        @StyleableRes public static final int styleableAttr6343 = 6343;
        @StyleableRes public static final int styleableAttr6347 = 6347;
        @StyleableRes public static final int styleableAttr6352 = 6352;
        @StyleableRes public static final int styleableAttr6354 = 6354;
        @StyleableRes public static final int styleableAttr6355 = 6355;
        @StyleableRes public static final int styleableAttr6357 = 6357;
        @StyleableRes public static final int styleableAttr6360 = 6360;
        @StyleableRes public static final int styleableAttr6361 = 6361;
        @StyleableRes public static final int styleableAttr6362 = 6362;
        @StyleableRes public static final int styleableAttr6375 = 6375;
        /**
         * Declared out of numeric order, after 6397. Java gives field order no meaning, so this
         * ordering changes nothing at run time. Code that lists these fields by reflection, or
         * reads the list expecting ascending numbers, must sort by value itself.
         */
        @StyleableRes public static final int styleableAttr6397 = 6397;
        @StyleableRes public static final int styleableAttr6394 = 6394;
        @StyleableRes public static final int styleableAttr6401 = 6401;
        @StyleableRes public static final int styleableAttr6403 = 6403;
        @StyleableRes public static final int styleableAttr6412 = 6412;
        @StyleableRes public static final int styleableAttr6419 = 6419;
        @StyleableRes public static final int styleableAttr6430 = 6430;
        @StyleableRes public static final int styleableAttr6433 = 6433;
        @StyleableRes public static final int styleableAttr6440 = 6440;
        @StyleableRes public static final int styleableAttr6441 = 6441;
        @StyleableRes public static final int styleableAttr6464 = 6464;
        @StyleableRes public static final int styleableAttr6472 = 6472;
        @StyleableRes public static final int styleableAttr6505 = 6505;
        @StyleableRes public static final int styleableAttr6515 = 6515;
        @StyleableRes public static final int styleableAttr6531 = 6531;
        @StyleableRes public static final int styleableAttr6540 = 6540;
        @StyleableRes public static final int styleableAttr6543 = 6543;
        @StyleableRes public static final int styleableAttr6546 = 6546;
        @StyleableRes public static final int styleableAttr6557 = 6557;
        @StyleableRes public static final int styleableAttr6558 = 6558;
        @StyleableRes public static final int styleableAttr6578 = 6578;
        @StyleableRes public static final int styleableAttr6579 = 6579;
        @StyleableRes public static final int styleableAttr6586 = 6586;
        @StyleableRes public static final int styleableAttr6591 = 6591;
        @StyleableRes public static final int styleableAttr6595 = 6595;
        @StyleableRes public static final int styleableAttr6597 = 6597;
        @StyleableRes public static final int styleableAttr6611 = 6611;
        @StyleableRes public static final int styleableAttr6612 = 6612;
        @StyleableRes public static final int styleableAttr6624 = 6624;
        @StyleableRes public static final int styleableAttr6635 = 6635;
        @StyleableRes public static final int styleableAttr6642 = 6642;
        @StyleableRes public static final int styleableAttr6643 = 6643;
        @StyleableRes public static final int styleableAttr6658 = 6658;
        @StyleableRes public static final int styleableAttr6659 = 6659;
        @StyleableRes public static final int styleableAttr6676 = 6676;
        @StyleableRes public static final int styleableAttr6677 = 6677;
        @StyleableRes public static final int styleableAttr6678 = 6678;
        @StyleableRes public static final int styleableAttr6686 = 6686;
        @StyleableRes public static final int styleableAttr6705 = 6705;
        /**
         * Also declared after a larger value, 6705. As above, keep nothing that relies on
         * declaration order matching numeric order.
         */
        @StyleableRes public static final int styleableAttr6703 = 6703;
        @StyleableRes public static final int styleableAttr6724 = 6724;
        @StyleableRes public static final int styleableAttr6738 = 6738;
        @StyleableRes public static final int styleableAttr6740 = 6740;
        @StyleableRes public static final int styleableAttr6748 = 6748;
        @StyleableRes public static final int styleableAttr6751 = 6751;
        @StyleableRes public static final int styleableAttr6757 = 6757;
        @StyleableRes public static final int styleableAttr6770 = 6770;
        @StyleableRes public static final int styleableAttr6771 = 6771;
        @StyleableRes public static final int styleableAttr6773 = 6773;
        @StyleableRes public static final int styleableAttr6785 = 6785;
        @StyleableRes public static final int styleableAttr6796 = 6796;
        @StyleableRes public static final int styleableAttr6810 = 6810;
        @StyleableRes public static final int styleableAttr6813 = 6813;
        @StyleableRes public static final int styleableAttr6814 = 6814;
        @StyleableRes public static final int styleableAttr6815 = 6815;
        @StyleableRes public static final int styleableAttr6824 = 6824;
        @StyleableRes public static final int styleableAttr6826 = 6826;
        @StyleableRes public static final int styleableAttr6829 = 6829;
        @StyleableRes public static final int styleableAttr6832 = 6832;
        @StyleableRes public static final int styleableAttr6839 = 6839;
        @StyleableRes public static final int styleableAttr6863 = 6863;
        @StyleableRes public static final int styleableAttr6866 = 6866;
        @StyleableRes public static final int styleableAttr6871 = 6871;
        @StyleableRes public static final int styleableAttr6875 = 6875;
        @StyleableRes public static final int styleableAttr6880 = 6880;
        @StyleableRes public static final int styleableAttr6883 = 6883;
        @StyleableRes public static final int styleableAttr6886 = 6886;
        @StyleableRes public static final int styleableAttr6901 = 6901;
        @StyleableRes public static final int styleableAttr6908 = 6908;
        @StyleableRes public static final int styleableAttr6912 = 6912;
        /**
         * Highest value in the list. Every entry lies between 5169 and 6923, and most are
         * ascending with gaps between them. A new entry placed at its numeric position keeps the
         * list easy to scan for duplicates.
         */
        @StyleableRes public static final int styleableAttr6923 = 6923;
    @StyleableRes
    public static final int styleableAttr6434 = 6434;
    @StyleableRes
    public static final int styleableAttr6906 = 6906;
    @StyleableRes
    public static final int styleableAttr5376 = 5376;
    @StyleableRes
    public static final int styleableAttr6172 = 6172;
    @StyleableRes
    public static final int styleableAttr5576 = 5576;
    @StyleableRes
    public static final int styleableAttr6825 = 6825;
    @StyleableRes
    public static final int styleableAttr5172 = 5172;
    @StyleableRes
    public static final int styleableAttr5469 = 5469;
    @StyleableRes
    public static final int styleableAttr6027 = 6027;
    @StyleableRes
    public static final int styleableAttr5480 = 5480;
    @StyleableRes
    public static final int styleableAttr5467 = 5467;
    @StyleableRes
    public static final int styleableAttr5483 = 5483;
    @StyleableRes
    public static final int styleableAttr6581 = 6581;
    @StyleableRes
    public static final int styleableAttr6920 = 6920;
    @StyleableRes
    public static final int styleableAttr5502 = 5502;
    @StyleableRes
    public static final int styleableAttr6679 = 6679;
    @StyleableRes
    public static final int styleableAttr6085 = 6085;
    @StyleableRes
    public static final int styleableAttr6415 = 6415;
    @StyleableRes
    public static final int styleableAttr6484 = 6484;
    @StyleableRes
    public static final int styleableAttr6245 = 6245;
    @StyleableRes
    public static final int styleableAttr5669 = 5669;
    @StyleableRes
    public static final int styleableAttr6654 = 6654;
    @StyleableRes
    public static final int styleableAttr5684 = 5684;
    @StyleableRes
    public static final int styleableAttr6135 = 6135;
    @StyleableRes
    public static final int styleableAttr6868 = 6868;
    @StyleableRes
    public static final int styleableAttr6338 = 6338;
    @StyleableRes
    public static final int styleableAttr5880 = 5880;
    @StyleableRes
    public static final int styleableAttr5431 = 5431;
    @StyleableRes
    public static final int styleableAttr5445 = 5445;
    @StyleableRes
    public static final int styleableAttr6926 = 6926;
    @StyleableRes
    public static final int styleableAttr5750 = 5750;
    @StyleableRes
    public static final int styleableAttr6878 = 6878;
    @StyleableRes
    public static final int styleableAttr6882 = 6882;
    @StyleableRes
    public static final int styleableAttr5634 = 5634;
    @StyleableRes
    public static final int styleableAttr5988 = 5988;
    @StyleableRes
    public static final int styleableAttr6568 = 6568;
    @StyleableRes
    public static final int styleableAttr5221 = 5221;
    @StyleableRes
    public static final int styleableAttr5171 = 5171;
    @StyleableRes
    public static final int styleableAttr5331 = 5331;
    @StyleableRes
    public static final int styleableAttr6308 = 6308;
    @StyleableRes
    public static final int styleableAttr6390 = 6390;
    @StyleableRes
    public static final int styleableAttr5694 = 5694;
    @StyleableRes
    public static final int styleableAttr5769 = 5769;
    @StyleableRes
    public static final int styleableAttr5203 = 5203;
    @StyleableRes
    public static final int styleableAttr5499 = 5499;
    @StyleableRes
    public static final int styleableAttr5265 = 5265;
    @StyleableRes
    public static final int styleableAttr5802 = 5802;
    @StyleableRes
    public static final int styleableAttr6667 = 6667;
    @StyleableRes
    public static final int styleableAttr6241 = 6241;
    @StyleableRes
    public static final int styleableAttr5495 = 5495;
    @StyleableRes
    public static final int styleableAttr6366 = 6366;
    @StyleableRes
    public static final int styleableAttr6858 = 6858;
    @StyleableRes
    public static final int styleableAttr6823 = 6823;
    @StyleableRes
    public static final int styleableAttr6636 = 6636;
    @StyleableRes
    public static final int styleableAttr5426 = 5426;
    @StyleableRes
    public static final int styleableAttr5726 = 5726;
    @StyleableRes
    public static final int styleableAttr6700 = 6700;
    @StyleableRes
    public static final int styleableAttr6914 = 6914;
    @StyleableRes
    public static final int styleableAttr5938 = 5938;
    @StyleableRes
    public static final int styleableAttr5418 = 5418;
    @StyleableRes
    public static final int styleableAttr5182 = 5182;
    @StyleableRes
    public static final int styleableAttr5280 = 5280;
    @StyleableRes
    public static final int styleableAttr6431 = 6431;
    @StyleableRes
    public static final int styleableAttr6907 = 6907;
    @StyleableRes
    public static final int styleableAttr5986 = 5986;
    @StyleableRes
    public static final int styleableAttr5722 = 5722;
    @StyleableRes
    public static final int styleableAttr5945 = 5945;
    @StyleableRes
    public static final int styleableAttr5796 = 5796;
    @StyleableRes
    public static final int styleableAttr6187 = 6187;
    @StyleableRes
    public static final int styleableAttr5479 = 5479;
    @StyleableRes
    public static final int styleableAttr5686 = 5686;
    @StyleableRes
    public static final int styleableAttr6005 = 6005;
    @StyleableRes
    public static final int styleableAttr5859 = 5859;
    @StyleableRes
    public static final int styleableAttr6022 = 6022;
    @StyleableRes
    public static final int styleableAttr6516 = 6516;
    @StyleableRes
    public static final int styleableAttr5448 = 5448;
    @StyleableRes
    public static final int styleableAttr6315 = 6315;
    @StyleableRes
    public static final int styleableAttr5649 = 5649;
    @StyleableRes
    public static final int styleableAttr5902 = 5902;
    @StyleableRes
    public static final int styleableAttr6859 = 6859;
    @StyleableRes
    public static final int styleableAttr6090 = 6090;
    @StyleableRes
    public static final int styleableAttr5944 = 5944;
    @StyleableRes
    public static final int styleableAttr5934 = 5934;
    @StyleableRes
    public static final int styleableAttr6092 = 6092;
    @StyleableRes
    public static final int styleableAttr6734 = 6734;
    @StyleableRes
    public static final int styleableAttr5990 = 5990;
    @StyleableRes
    public static final int styleableAttr6872 = 6872;
    @StyleableRes
    public static final int styleableAttr5167 = 5167;
    @StyleableRes
    public static final int styleableAttr6106 = 6106;
    @StyleableRes
    public static final int styleableAttr6818 = 6818;
    @StyleableRes
    public static final int styleableAttr6270 = 6270;
    @StyleableRes
    public static final int styleableAttr5656 = 5656;
    @StyleableRes
    public static final int styleableAttr6890 = 6890;
    @StyleableRes
    public static final int styleableAttr6437 = 6437;
    @StyleableRes
    public static final int styleableAttr6835 = 6835;
    @StyleableRes
    public static final int styleableAttr5772 = 5772;
    @StyleableRes
    public static final int styleableAttr5609 = 5609;
    @StyleableRes
    public static final int styleableAttr6021 = 6021;
    @StyleableRes
    public static final int styleableAttr5244 = 5244;
    @StyleableRes
    public static final int styleableAttr6009 = 6009;
    @StyleableRes
    public static final int styleableAttr6655 = 6655;
    @StyleableRes
    public static final int styleableAttr5996 = 5996;
    @StyleableRes
    public static final int styleableAttr6339 = 6339;
    @StyleableRes
    public static final int styleableAttr5414 = 5414;
    @StyleableRes
    public static final int styleableAttr6589 = 6589;
    @StyleableRes
    public static final int styleableAttr6899 = 6899;
    @StyleableRes
    public static final int styleableAttr5879 = 5879;
    @StyleableRes
    public static final int styleableAttr6550 = 6550;
    @StyleableRes
    public static final int styleableAttr5977 = 5977;
    @StyleableRes
    public static final int styleableAttr6178 = 6178;
    @StyleableRes
    public static final int styleableAttr5496 = 5496;
    @StyleableRes
    public static final int styleableAttr6885 = 6885;
    @StyleableRes
    public static final int styleableAttr5457 = 5457;
    @StyleableRes
    public static final int styleableAttr6471 = 6471;
    @StyleableRes
    public static final int styleableAttr6743 = 6743;
    @StyleableRes
    public static final int styleableAttr6749 = 6749;
    @StyleableRes
    public static final int styleableAttr6701 = 6701;
    @StyleableRes
    public static final int styleableAttr6562 = 6562;
    @StyleableRes
    public static final int styleableAttr6353 = 6353;
    @StyleableRes
    public static final int styleableAttr5733 = 5733;
    @StyleableRes
    public static final int styleableAttr6138 = 6138;
    @StyleableRes
    public static final int styleableAttr5648 = 5648;
    @StyleableRes
    public static final int styleableAttr6306 = 6306;
    @StyleableRes
    public static final int styleableAttr6711 = 6711;
    @StyleableRes
    public static final int styleableAttr6616 = 6616;
    @StyleableRes
    public static final int styleableAttr6834 = 6834;
    @StyleableRes
    public static final int styleableAttr6470 = 6470;
    @StyleableRes
    public static final int styleableAttr6044 = 6044;
    @StyleableRes
    public static final int styleableAttr6538 = 6538;
    @StyleableRes
    public static final int styleableAttr6121 = 6121;
    @StyleableRes
    public static final int styleableAttr5614 = 5614;
    @StyleableRes
    public static final int styleableAttr5744 = 5744;
    @StyleableRes
    public static final int styleableAttr6900 = 6900;
    @StyleableRes
    public static final int styleableAttr5408 = 5408;
    @StyleableRes
    public static final int styleableAttr5602 = 5602;
    @StyleableRes
    public static final int styleableAttr6218 = 6218;
    @StyleableRes
    public static final int styleableAttr5862 = 5862;
    @StyleableRes
    public static final int styleableAttr6356 = 6356;
    @StyleableRes
    public static final int styleableAttr6895 = 6895;
    @StyleableRes
    public static final int styleableAttr6752 = 6752;
    @StyleableRes
    public static final int styleableAttr5195 = 5195;
    @StyleableRes
    public static final int styleableAttr6334 = 6334;
    @StyleableRes
    public static final int styleableAttr6197 = 6197;
    @StyleableRes
    public static final int styleableAttr5584 = 5584;
    @StyleableRes
    public static final int styleableAttr5936 = 5936;
    @StyleableRes
    public static final int styleableAttr5403 = 5403;
    @StyleableRes
    public static final int styleableAttr6720 = 6720;
    @StyleableRes
    public static final int styleableAttr5298 = 5298;
    @StyleableRes
    public static final int styleableAttr5237 = 5237;
    @StyleableRes
    public static final int styleableAttr5561 = 5561;
    @StyleableRes
    public static final int styleableAttr6467 = 6467;
    @StyleableRes
    public static final int styleableAttr5793 = 5793;
    @StyleableRes
    public static final int styleableAttr5504 = 5504;
    @StyleableRes
    public static final int styleableAttr5207 = 5207;
    @StyleableRes
    public static final int styleableAttr5892 = 5892;
    @StyleableRes
    public static final int styleableAttr6124 = 6124;
    @StyleableRes
    public static final int styleableAttr5636 = 5636;
    @StyleableRes
    public static final int styleableAttr5520 = 5520;
    @StyleableRes
    public static final int styleableAttr5475 = 5475;
    @StyleableRes
    public static final int styleableAttr6331 = 6331;
    @StyleableRes
    public static final int styleableAttr6443 = 6443;
    @StyleableRes
    public static final int styleableAttr6266 = 6266;
    @StyleableRes
    public static final int styleableAttr6228 = 6228;
    @StyleableRes
    public static final int styleableAttr6035 = 6035;
    @StyleableRes
    public static final int styleableAttr6142 = 6142;
    @StyleableRes
    public static final int styleableAttr6718 = 6718;
    @StyleableRes
    public static final int styleableAttr6528 = 6528;
    @StyleableRes
    public static final int styleableAttr6710 = 6710;
    @StyleableRes
    public static final int styleableAttr6049 = 6049;
    @StyleableRes
    public static final int styleableAttr6674 = 6674;
    @StyleableRes
    public static final int styleableAttr5870 = 5870;
    @StyleableRes
    public static final int styleableAttr6053 = 6053;
    @StyleableRes
    public static final int styleableAttr5728 = 5728;
    @StyleableRes
    public static final int styleableAttr6598 = 6598;
    @StyleableRes
    public static final int styleableAttr6691 = 6691;
    @StyleableRes
    public static final int styleableAttr6247 = 6247;
    @StyleableRes
    public static final int styleableAttr5717 = 5717;
    @StyleableRes
    public static final int styleableAttr6563 = 6563;
    @StyleableRes
    public static final int styleableAttr6258 = 6258;
    @StyleableRes
    public static final int styleableAttr6602 = 6602;
    @StyleableRes
    public static final int styleableAttr5192 = 5192;
    @StyleableRes
    public static final int styleableAttr5485 = 5485;
    @StyleableRes
    public static final int styleableAttr6541 = 6541;
    @StyleableRes
    public static final int styleableAttr6664 = 6664;
    @StyleableRes
    public static final int styleableAttr5923 = 5923;
    @StyleableRes
    public static final int styleableAttr6894 = 6894;
    @StyleableRes
    public static final int styleableAttr6842 = 6842;
    @StyleableRes
    public static final int styleableAttr5241 = 5241;
    @StyleableRes
    public static final int styleableAttr5175 = 5175;
    @StyleableRes
    public static final int styleableAttr6324 = 6324;
    @StyleableRes
    public static final int styleableAttr5896 = 5896;
    @StyleableRes
    public static final int styleableAttr5344 = 5344;
    @StyleableRes
    public static final int styleableAttr5861 = 5861;
    @StyleableRes
    public static final int styleableAttr6717 = 6717;
    @StyleableRes
    public static final int styleableAttr5972 = 5972;
    @StyleableRes
    public static final int styleableAttr6173 = 6173;
    @StyleableRes
    public static final int styleableAttr6763 = 6763;
    @StyleableRes
    public static final int styleableAttr5970 = 5970;
    @StyleableRes
    public static final int styleableAttr5849 = 5849;
    @StyleableRes
    public static final int styleableAttr6733 = 6733;
    @StyleableRes
    public static final int styleableAttr5404 = 5404;
    @StyleableRes
    public static final int styleableAttr6462 = 6462;
    @StyleableRes
    public static final int styleableAttr6381 = 6381;
    @StyleableRes
    public static final int styleableAttr6292 = 6292;
    @StyleableRes
    public static final int styleableAttr6454 = 6454;
    @StyleableRes
    public static final int styleableAttr5784 = 5784;
    @StyleableRes
    public static final int styleableAttr5173 = 5173;
    @StyleableRes
    public static final int styleableAttr6463 = 6463;
    @StyleableRes
    public static final int styleableAttr5514 = 5514;
    @StyleableRes
    public static final int styleableAttr6614 = 6614;
    @StyleableRes
    public static final int styleableAttr5575 = 5575;
    @StyleableRes
    public static final int styleableAttr5618 = 5618;
    @StyleableRes
    public static final int styleableAttr5564 = 5564;
    @StyleableRes
    public static final int styleableAttr5814 = 5814;
    @StyleableRes
    public static final int styleableAttr6161 = 6161;
    @StyleableRes
    public static final int styleableAttr5313 = 5313;
    @StyleableRes
    public static final int styleableAttr5868 = 5868;
    @StyleableRes
    public static final int styleableAttr5402 = 5402;
    @StyleableRes
    public static final int styleableAttr5661 = 5661;
    @StyleableRes
    public static final int styleableAttr5256 = 5256;
    @StyleableRes
    public static final int styleableAttr5762 = 5762;
    @StyleableRes
    public static final int styleableAttr5838 = 5838;
    @StyleableRes
    public static final int styleableAttr5749 = 5749;
    @StyleableRes
    public static final int styleableAttr5827 = 5827;
    @StyleableRes
    public static final int styleableAttr6786 = 6786;
    @StyleableRes
    public static final int styleableAttr5219 = 5219;
    @StyleableRes
    public static final int styleableAttr6820 = 6820;
    }


  /**
   * Every value in this class lies between 4342 and 5141. That range does not overlap the
   * StyleableAttrs range, so the two sets of numbers cannot be confused by value alone. No two
   * fields here share a value.
   */
  public static final class StyleIds {
    @StyleRes
    public static final int styleStyle5009 = 5009;
    @StyleRes
    public static final int styleStyle4506 = 4506;
    @StyleRes
    public static final int styleStyle4504 = 4504;
    @StyleRes
    public static final int styleStyle5130 = 5130;
    @StyleRes
    public static final int styleStyle4656 = 4656;
    @StyleRes
    public static final int styleStyle4796 = 4796;
    @StyleRes
    public static final int styleStyle5064 = 5064;
    @StyleRes
    public static final int styleStyle4540 = 4540;
    @StyleRes
    public static final int styleStyle4532 = 4532;
    @StyleRes
    public static final int styleStyle4798 = 4798;
    @StyleRes
    public static final int styleStyle4621 = 4621;
    @StyleRes
    public static final int styleStyle5005 = 5005;
    @StyleRes
    public static final int styleStyle4758 = 4758;
    @StyleRes
    public static final int styleStyle4743 = 4743;
    @StyleRes
    public static final int styleStyle4628 = 4628;
    @StyleRes
    public static final int styleStyle4699 = 4699;
    @StyleRes
    public static final int styleStyle4720 = 4720;
    @StyleRes
    public static final int styleStyle4342 = 4342;
    @StyleRes
    public static final int styleStyle4991 = 4991;
    @StyleRes
    public static final int styleStyle4357 = 4357;
    @StyleRes
    public static final int styleStyle4908 = 4908;
    @StyleRes
    public static final int styleStyle4548 = 4548;
    @StyleRes
    public static final int styleStyle4789 = 4789;
    @StyleRes
    public static final int styleStyle4602 = 4602;
    @StyleRes
    public static final int styleStyle4601 = 4601;
    @StyleRes
    public static final int styleStyle4792 = 4792;
    @StyleRes
    public static final int styleStyle4399 = 4399;
    @StyleRes
    public static final int styleStyle5079 = 5079;
    @StyleRes
    public static final int styleStyle4981 = 4981;
    @StyleRes
    public static final int styleStyle5012 = 5012;
    @StyleRes
    public static final int styleStyle4988 = 4988;
    @StyleRes
    public static final int styleStyle4482 = 4482;
    @StyleRes
    public static final int styleStyle5090 = 5090;
    @StyleRes
    public static final int styleStyle4630 = 4630;
    @StyleRes
    public static final int styleStyle4673 = 4673;
    @StyleRes
    public static final int styleStyle5135 = 5135;
    @StyleRes
    public static final int styleStyle4551 = 4551;
    @StyleRes
    public static final int styleStyle4763 = 4763;
    @StyleRes
    public static final int styleStyle4671 = 4671;
    @StyleRes
    public static final int styleStyle4356 = 4356;
    @StyleRes
    public static final int styleStyle4778 = 4778;
    @StyleRes
    public static final int styleStyle4926 = 4926;
    @StyleRes
    public static final int styleStyle4627 = 4627;
    @StyleRes
    public static final int styleStyle4790 = 4790;
    @StyleRes
    public static final int styleStyle4427 = 4427;
    @StyleRes
    public static final int styleStyle5081 = 5081;
    @StyleRes
    public static final int styleStyle4371 = 4371;
    @StyleRes
    public static final int styleStyle5132 = 5132;
    @StyleRes
    public static final int styleStyle4349 = 4349;
    @StyleRes
    public static final int styleStyle4737 = 4737;
    @StyleRes
    public static final int styleStyle4776 = 4776;
    @StyleRes
    public static final int styleStyle4851 = 4851;
    @StyleRes
    public static final int styleStyle5031 = 5031;
    @StyleRes
    public static final int styleStyle5139 = 5139;
    @StyleRes
    public static final int styleStyle4986 = 4986;
    @StyleRes
    public static final int styleStyle5008 = 5008;
    @StyleRes
    public static final int styleStyle4891 = 4891;
    @StyleRes
    public static final int styleStyle4616 = 4616;
    @StyleRes
    public static final int styleStyle4413 = 4413;
    @StyleRes
    public static final int styleStyle5141 = 5141;
    @StyleRes
    public static final int styleStyle4626 = 4626;
    @StyleRes
    public static final int styleStyle5128 = 5128;
    @StyleRes
    public static final int styleStyle4350 = 4350;
    @StyleRes
    public static final int styleStyle4370 = 4370;
    @StyleRes
    public static final int styleStyle4544 = 4544;
    @StyleRes
    public static final int styleStyle4634 = 4634;
    @StyleRes
    public static final int styleStyle4955 = 4955;
    @StyleRes
    public static final int styleStyle4952 = 4952;
    @StyleRes
    public static final int styleStyle4554 = 4554;
    @StyleRes
    public static final int styleStyle4930 = 4930;
    @StyleRes
    public static final int styleStyle5057 = 5057;
    @StyleRes
    public static final int styleStyle4615 = 4615;
    @StyleRes
    public static final int styleStyle5066 = 5066;
    @StyleRes
    public static final int styleStyle4957 = 4957;
    @StyleRes
    public static final int styleStyle4964 = 4964;
    @StyleRes
    public static final int styleStyle5117 = 5117;
    @StyleRes
    public static final int styleStyle4712 = 4712;
    @StyleRes
    public static final int styleStyle4419 = 4419;
    @StyleRes
    public static final int styleStyle4591 = 4591;
        @StyleRes
        public static final int style4695 = 4695;
        @StyleRes
        public static final int style4842 = 4842;
        @StyleRes
        public static final int style4478 = 4478;
        @StyleRes
        public static final int style4376 = 4376;
        @StyleRes
        public static final int style4786 = 4786;
        @StyleRes
        public static final int style5030 = 5030;
        @StyleRes
        public static final int style4874 = 4874;
        @StyleRes
        public static final int style4844 = 4844;
        @StyleRes
        public static final int style4691 = 4691;
        @StyleRes
        public static final int style4785 = 4785;
        @StyleRes
        public static final int style4462 = 4462;
        @StyleRes
        public static final int style4382 = 4382;
        @StyleRes
        public static final int style4848 = 4848;
        @StyleRes
        public static final int style4889 = 4889;
        @StyleRes
        public static final int style4418 = 4418;
        @StyleRes
        public static final int style5085 = 5085;
        @StyleRes
        public static final int style4917 = 4917;
        @StyleRes
        public static final int style4498 = 4498;
        @StyleRes
        public static final int style4459 = 4459;
        @StyleRes
        public static final int style5076 = 5076;
        @StyleRes
        public static final int style4518 = 4518;
        @StyleRes
        public static final int style5116 = 5116;
        @StyleRes
        public static final int style4791 = 4791;
        @StyleRes
        public static final int style4417 = 4417;
        @StyleRes
        public static final int style4725 = 4725;
        @StyleRes
        public static final int style4813 = 4813;
        @StyleRes
        public static final int style4781 = 4781;
        @StyleRes
        public static final int style5088 = 5088;
        @StyleRes
        public static final int style4564 = 4564;
        @StyleRes
        public static final int style4933 = 4933;
        @StyleRes
        public static final int style4565 = 4565;
        @StyleRes
        public static final int style5043 = 5043;
        @StyleRes
        public static final int style4667 = 4667;
        @StyleRes
        public static final int style5127 = 5127;
        @StyleRes
        public static final int style5103 = 5103;
        @StyleRes
        public static final int style4996 = 4996;
        @StyleRes
        public static final int style4749 = 4749;
        @StyleRes
        public static final int style4374 = 4374;
        @StyleRes
        public static final int style4650 = 4650;
        @StyleRes
        public static final int style4816 = 4816;
        @StyleRes
        public static final int style4974 = 4974;
        @StyleRes
        public static final int style4764 = 4764;
        @StyleRes
        public static final int style4941 = 4941;
        @StyleRes
        public static final int style4709 = 4709;
        @StyleRes
        public static final int style4839 = 4839;
        @StyleRes
        public static final int style4365 = 4365;
        @StyleRes
        public static final int style4380 = 4380;
        @StyleRes
        public static final int style4583 = 4583;
        @StyleRes
        public static final int style4866 = 4866;
        @StyleRes
        public static final int style4906 = 4906;
        @StyleRes
        public static final int style4674 = 4674;
        @StyleRes
        public static final int style4869 = 4869;
        @StyleRes
        public static final int style4343 = 4343;
        @StyleRes
        public static final int style4496 = 4496;
        @StyleRes
        public static final int style4975 = 4975;
        @StyleRes
        public static final int style4939 = 4939;
        @StyleRes
        public static final int style4480 = 4480;
        @StyleRes
        public static final int style4516 = 4516;
        @StyleRes
        public static final int style4573 = 4573;
        @StyleRes
        public static final int style5011 = 5011;
        @StyleRes
        public static final int style4552 = 4552;
        @StyleRes
        public static final int style4808 = 4808;
        @StyleRes
        public static final int style4549 = 4549;
        @StyleRes
        public static final int style4732 = 4732;
        @StyleRes
        public static final int style5017 = 5017;
        @StyleRes
        public static final int style4748 = 4748;
        @StyleRes
        public static final int style4966 = 4966;
        @StyleRes
        public static final int style4401 = 4401;
        @StyleRes
        public static final int style4999 = 4999;
        @StyleRes
        public static final int style4493 = 4493;
        @StyleRes
        public static final int style4864 = 4864;
        @StyleRes
        public static final int style4683 = 4683;
        @StyleRes
        public static final int style4474 = 4474;
        @StyleRes
        public static final int style4383 = 4383;
        @StyleRes
        public static final int style4354 = 4354;
        @StyleRes
        public static final int style4443 = 4443;
        @StyleRes
        public static final int style4391 = 4391;
        @StyleRes
        public static final int style4923 = 4923;
        @StyleRes
        public static final int style4465 = 4465;
        @StyleRes
        public static final int style5048 = 5048;
        @StyleRes
        public static final int style4693 = 4693;
        @StyleRes
        public static final int style4648 = 4648;
        @StyleRes
        public static final int style4386 = 4386;
        @StyleRes
        public static final int style4375 = 4375;
        @StyleRes
        public static final int style4979 = 4979;
        @StyleRes
        public static final int style5051 = 5051;
        @StyleRes
        public static final int style4492 = 4492;
        @StyleRes
        public static final int style5084 = 5084;
        @StyleRes
        public static final int style5037 = 5037;
        @StyleRes
        public static final int style5146 = 5146;
        @StyleRes
        public static final int style4625 = 4625;
        @StyleRes
        public static final int style4740 = 4740;
        @StyleRes
        public static final int style4819 = 4819;
        @StyleRes
        public static final int style4728 = 4728;
        @StyleRes
        public static final int style4700 = 4700;
        @StyleRes
        public static final int style4659 = 4659;
        @StyleRes
        public static final int style4770 = 4770;
        @StyleRes
        public static final int style4572 = 4572;
        @StyleRes
        public static final int style4825 = 4825;
        @StyleRes
        public static final int style4400 = 4400;
        @StyleRes
        public static final int style4834 = 4834;
        @StyleRes
        public static final int style4861 = 4861;
        @StyleRes
        public static final int style4440 = 4440;
        @StyleRes
        public static final int style4481 = 4481;
        @StyleRes
        public static final int style4900 = 4900;
        @StyleRes
        public static final int style4412 = 4412;
        @StyleRes
        public static final int style4486 = 4486;
        @StyleRes
        public static final int style4867 = 4867;
        @StyleRes
        public static final int style4831 = 4831;
        @StyleRes
        public static final int style4876 = 4876;
        @StyleRes
        public static final int style4550 = 4550;
        @StyleRes
        public static final int style4946 = 4946;
        @StyleRes
        public static final int style4639 = 4639;
        @StyleRes
        public static final int style4690 = 4690;
        @StyleRes
        public static final int style4434 = 4434;
        @StyleRes
        public static final int style5157 = 5157;
        @StyleRes
        public static final int style5096 = 5096;
        @StyleRes
        public static final int style5039 = 5039;
        @StyleRes
        public static final int style4832 = 4832;
        @StyleRes
        public static final int style4882 = 4882;
        @StyleRes
        public static final int style4823 = 4823;
        @StyleRes
        public static final int style4901 = 4901;
        @StyleRes
        public static final int style4610 = 4610;
        @StyleRes
        public static final int style4675 = 4675;
        @StyleRes
        public static final int style5133 = 5133;
        @StyleRes
        public static final int style4449 = 4449;
        @StyleRes
        public static final int style4879 = 4879;
        @StyleRes
        public static final int style4779 = 4779;
        @StyleRes
        public static final int style5071 = 5071;
        @StyleRes
        public static final int style5161 = 5161;
        @StyleRes
        public static final int style5163 = 5163;
        @StyleRes
        public static final int style4359 = 4359;
        @StyleRes
        public static final int style4787 = 4787;
        @StyleRes
        public static final int style4618 = 4618;
        @StyleRes
        public static final int style4331 = 4331;
        @StyleRes
        public static final int style4871 = 4871;
        @StyleRes
        public static final int style4772 = 4772;
        @StyleRes
        public static final int style4858 = 4858;
        @StyleRes
        public static final int style4636 = 4636;
        @StyleRes
        public static final int style4603 = 4603;
        @StyleRes
        public static final int style4953 = 4953;
        @StyleRes
        public static final int style5106 = 5106;
        @StyleRes
        public static final int style4689 = 4689;
        @StyleRes
        public static final int style5070 = 5070;
        @StyleRes
        public static final int style4925 = 4925;
        @StyleRes
        public static final int style4475 = 4475;
        @StyleRes
        public static final int style4525 = 4525;
        @StyleRes
        public static final int style4543 = 4543;
        @StyleRes
        public static final int style5159 = 5159;
        @StyleRes
        public static final int style5006 = 5006;
        @StyleRes
        public static final int style5061 = 5061;
        @StyleRes
        public static final int style4487 = 4487;
        @StyleRes
        public static final int style4557 = 4557;
        @StyleRes
        public static final int style4384 = 4384;
        @StyleRes
        public static final int style4985 = 4985;
        @StyleRes
        public static final int style5077 = 5077;
        @StyleRes
        public static final int style4461 = 4461;
        @StyleRes
        public static final int style4546 = 4546;
        @StyleRes
        public static final int style4500 = 4500;
        @StyleRes
        public static final int style4982 = 4982;
        @StyleRes
        public static final int style4470 = 4470;
        @StyleRes
        public static final int style5074 = 5074;
        @StyleRes
        public static final int style4954 = 4954;
        @StyleRes
        public static final int style4472 = 4472;
        @StyleRes
        public static final int style5035 = 5035;
        @StyleRes
        public static final int style4555 = 4555;
        @StyleRes
        public static final int style5108 = 5108;
        @StyleRes
        public static final int style5153 = 5153;
        @StyleRes
        public static final int style4961 = 4961;
        @StyleRes
        public static final int style4509 = 4509;
        @StyleRes
        public static final int style4620 = 4620;
        @StyleRes
        public static final int style4960 = 4960;
        @StyleRes
        public static final int style4515 = 4515;
        @StyleRes
        public static final int style5049 = 5049;
        @StyleRes
        public static final int style5032 = 5032;
        @StyleRes
        public static final int style4774 = 4774;
        @StyleRes
        public static final int style4666 = 4666;
        @StyleRes
        public static final int style4870 = 4870;
        @StyleRes
        public static final int style5073 = 5073;
        @StyleRes
        public static final int style4467 = 4467;
        @StyleRes
        public static final int style4771 = 4771;
        @StyleRes
        public static final int style4795 = 4795;
        @StyleRes
        public static final int style4887 = 4887;
        @StyleRes
        public static final int style4517 = 4517;
        @StyleRes
        public static final int style5137 = 5137;
        @StyleRes
        public static final int style5164 = 5164;
        @StyleRes
        public static final int style4711 = 4711;
        @StyleRes
        public static final int style4379 = 4379;
        @StyleRes
        public static final int style5056 = 5056;
        @StyleRes
        public static final int style4436 = 4436;
        @StyleRes
        public static final int style4477 = 4477;
        @StyleRes
        public static final int style4405 = 4405;
        @StyleRes
        public static final int style4804 = 4804;
        @StyleRes
        public static final int style5053 = 5053;
        @StyleRes
        public static final int style4395 = 4395;
        @StyleRes
        public static final int style4652 = 4652;
        @StyleRes
        public static final int style4820 = 4820;
        @StyleRes
        public static final int style5151 = 5151;
        @StyleRes
        public static final int style4632 = 4632;
        @StyleRes
        public static final int style4865 = 4865;
        @StyleRes
        public static final int style4456 = 4456;
        @StyleRes
        public static final int style4829 = 4829;
        @StyleRes
        public static final int style4612 = 4612;
        @StyleRes
        public static final int style5101 = 5101;
        @StyleRes
        public static final int style4855 = 4855;
        @StyleRes
        public static final int style4494 = 4494;
        @StyleRes
        public static final int style4951 = 4951;
        @StyleRes
        public static final int style4595 = 4595;
        @StyleRes
        public static final int style4846 = 4846;
        @StyleRes
        public static final int style4719 = 4719;
        @StyleRes
        public static final int style4613 = 4613;
        @StyleRes
        public static final int style4336 = 4336;
        @StyleRes
        public static final int style4559 = 4559;
        @StyleRes
        public static final int style4430 = 4430;
        @StyleRes
        public static final int style5050 = 5050;
        @StyleRes
        public static final int style4809 = 4809;
        @StyleRes
        public static final int style4538 = 4538;
        @StyleRes
        public static final int style4896 = 4896;
        @StyleRes
        public static final int style4647 = 4647;
        @StyleRes
        public static final int style4922 = 4922;
        @StyleRes
        public static final int style5120 = 5120;
        @StyleRes
        public static final int style4340 = 4340;
        @StyleRes
        public static final int style4505 = 4505;
        @StyleRes
        public static final int style4698 = 4698;
        @StyleRes
        public static final int style4830 = 4830;
        @StyleRes
        public static final int style4735 = 4735;
        @StyleRes
        public static final int style4872 = 4872;
        @StyleRes
        public static final int style4769 = 4769;
        @StyleRes
        public static final int style5150 = 5150;
        @StyleRes
        public static final int style4947 = 4947;
        @StyleRes
        public static final int style4631 = 4631;
        @StyleRes
        public static final int style5107 = 5107;
        @StyleRes
        public static final int style5086 = 5086;
        @StyleRes
        public static final int style4886 = 4886;
        @StyleRes
        public static final int style4491 = 4491;
        @StyleRes
        public static final int style4533 = 4533;
        @StyleRes
        public static final int style4466 = 4466;
        @StyleRes
        public static final int style4918 = 4918;
        @StyleRes
        public static final int style4519 = 4519;
        @StyleRes
        public static final int style4905 = 4905;
        @StyleRes
        public static final int style4469 = 4469;
        @StyleRes
        public static final int style4744 = 4744;
        @StyleRes
        public static final int style4394 = 4394;
        @StyleRes
        public static final int style4439 = 4439;
        @StyleRes
        public static final int style4755 = 4755;
        @StyleRes
        public static final int style4812 = 4812;
        @StyleRes
        public static final int style4976 = 4976;
        @StyleRes
        public static final int style5122 = 5122;
        @StyleRes
        public static final int style4596 = 4596;
        @StyleRes
        public static final int style4558 = 4558;
        @StyleRes
        public static final int style5033 = 5033;
        @StyleRes
        public static final int style4793 = 4793;
        @StyleRes
        public static final int style4919 = 4919;
        @StyleRes
        public static final int style5155 = 5155;
        @StyleRes
        public static final int style4983 = 4983;
        @StyleRes
        public static final int style5054 = 5054;
        @StyleRes
        public static final int style5109 = 5109;
        @StyleRes
        public static final int style4873 = 4873;
        @StyleRes
        public static final int style5083 = 5083;
        @StyleRes
        public static final int style4571 = 4571;
        @StyleRes
        public static final int style5067 = 5067;
        @StyleRes
        public static final int style4987 = 4987;
        @StyleRes
        public static final int style4588 = 4588;
        @StyleRes
        public static final int style4877 = 4877;
        @StyleRes
        public static final int style5018 = 5018;
        @StyleRes
        public static final int style4590 = 4590;
        @StyleRes
        public static final int style4460 = 4460;
        @StyleRes
        public static final int style4406 = 4406;
        @StyleRes
        public static final int style4949 = 4949;
        @StyleRes
        public static final int style4638 = 4638;
        @StyleRes
        public static final int style4757 = 4757;
        @StyleRes
        public static final int style4761 = 4761;
        @StyleRes
        public static final int style5047 = 5047;
        @StyleRes
        public static final int style4751 = 4751;
        @StyleRes
        public static final int style4457 = 4457;
        @StyleRes
        public static final int style4746 = 4746;
        @StyleRes
        public static final int style4997 = 4997;
        @StyleRes
        public static final int style4931 = 4931;
        @StyleRes
        public static final int style4606 = 4606;
        @StyleRes
        public static final int style4547 = 4547;
        @StyleRes
        public static final int style4911 = 4911;
        @StyleRes
        public static final int style4895 = 4895;
        @StyleRes
        public static final int style5023 = 5023;
        @StyleRes
        public static final int style5131 = 5131;
        @StyleRes
        public static final int style4364 = 4364;
        @StyleRes
        public static final int style4734 = 4734;
        @StyleRes
        public static final int style4535 = 4535;
        @StyleRes
        public static final int style4600 = 4600;
        @StyleRes
        public static final int style5115 = 5115;
        @StyleRes
        public static final int style4372 = 4372;
        @StyleRes
        public static final int style4818 = 4818;
        @StyleRes
        public static final int style5129 = 5129;
        @StyleRes
        public static final int style4657 = 4657;
        @StyleRes
        public static final int style4907 = 4907;
        @StyleRes
        public static final int style4940 = 4940;
        @StyleRes
        public static final int style4644 = 4644;
        @StyleRes
        public static final int style5065 = 5065;
        @StyleRes
        public static final int style4421 = 4421;
        @StyleRes
        public static final int style4739 = 4739;
        @StyleRes
        public static final int style4453 = 4453;
        @StyleRes
        public static final int style4821 = 4821;
        @StyleRes
        public static final int style5114 = 5114;
        @StyleRes
        public static final int style4773 = 4773;
        @StyleRes
        public static final int style4936 = 4936;
        @StyleRes
        public static final int style5001 = 5001;
        @StyleRes
        public static final int style4534 = 4534;
        @StyleRes
        public static final int style4483 = 4483;
        @StyleRes
        public static final int style4992 = 4992;
        @StyleRes
        public static final int style4514 = 4514;
        @StyleRes
        public static final int style4912 = 4912;
        @StyleRes
        public static final int style5014 = 5014;
        @StyleRes
        public static final int style4731 = 4731;
        @StyleRes
        public static final int style4476 = 4476;
        @StyleRes
        public static final int style4875 = 4875;
        @StyleRes
        public static final int style4924 = 4924;
        @StyleRes
        public static final int style5148 = 5148;
        /**
         * Last entry of the group. The values run from 4331 up to 5164 without sorting, so an
         * entry can be added anywhere in the list. Only its name and value matter, not its
         * position.
         */
        @StyleRes
        public static final int style4977 = 4977;
        @StyleRes public static final int STYLE_4753 = 4753;
        /**
         * The fields are not listed in numeric order, so look a constant up by name rather than by
         * its position in the list.
         */
        @StyleRes public static final int STYLE_4577 = 4577;
        @StyleRes public static final int STYLE_4458 = 4458;
        @StyleRes public static final int STYLE_4759 = 4759;
        @StyleRes public static final int STYLE_4502 = 4502;
        @StyleRes public static final int STYLE_4390 = 4390;
        @StyleRes public static final int STYLE_4885 = 4885;
        @StyleRes public static final int STYLE_4837 = 4837;
        @StyleRes public static final int STYLE_4843 = 4843;
        @StyleRes public static final int STYLE_5042 = 5042;
        @StyleRes public static final int STYLE_4705 = 4705;
        @StyleRes public static final int STYLE_5113 = 5113;
        @StyleRes public static final int STYLE_4658 = 4658;
        @StyleRes public static final int STYLE_4445 = 4445;
        @StyleRes public static final int STYLE_4859 = 4859;
        @StyleRes public static final int STYLE_4501 = 4501;
        @StyleRes public static final int STYLE_4444 = 4444;
        @StyleRes public static final int STYLE_4455 = 4455;
        @StyleRes public static final int STYLE_5019 = 5019;
        @StyleRes public static final int STYLE_4817 = 4817;
        @StyleRes public static final int STYLE_4640 = 4640;
        @StyleRes public static final int STYLE_4973 = 4973;
        @StyleRes public static final int STYLE_4701 = 4701;
        @StyleRes public static final int STYLE_4508 = 4508;
        @StyleRes public static final int STYLE_4972 = 4972;
        @StyleRes public static final int STYLE_4921 = 4921;
        @StyleRes public static final int STYLE_4754 = 4754;
        @StyleRes public static final int STYLE_4346 = 4346;
        @StyleRes public static final int STYLE_5094 = 5094;
        @StyleRes public static final int STYLE_4363 = 4363;
        @StyleRes public static final int STYLE_4927 = 4927;
        @StyleRes public static final int STYLE_5087 = 5087;
        @StyleRes public static final int STYLE_4688 = 4688;
        @StyleRes public static final int STYLE_4687 = 4687;
        @StyleRes public static final int STYLE_5145 = 5145;
        @StyleRes public static final int STYLE_4402 = 4402;
        @StyleRes public static final int STYLE_4929 = 4929;
        @StyleRes public static final int STYLE_4766 = 4766;
        @StyleRes public static final int STYLE_4511 = 4511;
        @StyleRes public static final int STYLE_4696 = 4696;
        @StyleRes public static final int STYLE_4366 = 4366;
        @StyleRes public static final int STYLE_4783 = 4783;
        @StyleRes public static final int STYLE_5144 = 5144;
        @StyleRes public static final int STYLE_4513 = 4513;
        @StyleRes public static final int STYLE_4738 = 4738;
        @StyleRes public static final int STYLE_4841 = 4841;
        @StyleRes public static final int STYLE_4684 = 4684;
        @StyleRes public static final int STYLE_4581 = 4581;
        @StyleRes public static final int STYLE_5041 = 5041;
        @StyleRes public static final int STYLE_4706 = 4706;
        @StyleRes public static final int STYLE_4599 = 4599;
        @StyleRes public static final int STYLE_5095 = 5095;
        @StyleRes public static final int STYLE_4881 = 4881;
        @StyleRes public static final int STYLE_5038 = 5038;
        @StyleRes public static final int STYLE_4536 = 4536;
        @StyleRes public static final int STYLE_4756 = 4756;
        @StyleRes public static final int STYLE_5069 = 5069;
        @StyleRes public static final int STYLE_4994 = 4994;
        @StyleRes public static final int STYLE_4971 = 4971;
        @StyleRes public static final int STYLE_4969 = 4969;
        @StyleRes public static final int STYLE_4408 = 4408;
        @StyleRes public static final int STYLE_4332 = 4332;
        @StyleRes public static final int STYLE_4378 = 4378;
        @StyleRes public static final int STYLE_4995 = 4995;
        @StyleRes public static final int STYLE_4530 = 4530;
        @StyleRes public static final int STYLE_4527 = 4527;
        @StyleRes public static final int STYLE_4454 = 4454;
        @StyleRes public static final int STYLE_4713 = 4713;
        @StyleRes public static final int STYLE_4937 = 4937;
        @StyleRes public static final int STYLE_5082 = 5082;
        @StyleRes public static final int STYLE_4984 = 4984;
        @StyleRes public static final int STYLE_4736 = 4736;
        @StyleRes public static final int STYLE_4396 = 4396;
        @StyleRes public static final int STYLE_5099 = 5099;
        @StyleRes public static final int STYLE_4760 = 4760;
        @StyleRes public static final int STYLE_4425 = 4425;
        @StyleRes public static final int STYLE_4893 = 4893;
        @StyleRes public static final int STYLE_5022 = 5022;
        @StyleRes public static final int STYLE_4990 = 4990;
        @StyleRes public static final int STYLE_4521 = 4521;
        @StyleRes public static final int STYLE_4344 = 4344;
        @StyleRes public static final int STYLE_4880 = 4880;
        @StyleRes public static final int STYLE_4653 = 4653;
        @StyleRes public static final int STYLE_5044 = 5044;
        @StyleRes public static final int STYLE_4694 = 4694;
        @StyleRes public static final int STYLE_4854 = 4854;
        @StyleRes public static final int STYLE_4708 = 4708;
        @StyleRes public static final int STYLE_4807 = 4807;
        @StyleRes public static final int STYLE_5098 = 5098;
        @StyleRes public static final int STYLE_4522 = 4522;
        @StyleRes public static final int STYLE_4490 = 4490;
        @StyleRes public static final int STYLE_4347 = 4347;
        @StyleRes public static final int STYLE_4672 = 4672;
        @StyleRes public static final int STYLE_5147 = 5147;
        @StyleRes public static final int STYLE_4970 = 4970;
        @StyleRes public static final int STYLE_4897 = 4897;
        @StyleRes public static final int STYLE_4587 = 4587;
        @StyleRes public static final int STYLE_4451 = 4451;
        @StyleRes public static final int STYLE_4622 = 4622;
        @StyleRes public static final int STYLE_4575 = 4575;
        @StyleRes public static final int STYLE_5007 = 5007;
        @StyleRes public static final int STYLE_4452 = 4452;
        @StyleRes public static final int STYLE_4404 = 4404;
        @StyleRes public static final int STYLE_4904 = 4904;
        @StyleRes public static final int STYLE_4847 = 4847;
        @StyleRes public static final int STYLE_4529 = 4529;
        @StyleRes public static final int STYLE_4604 = 4604;
        @StyleRes public static final int STYLE_4762 = 4762;
        @StyleRes public static final int STYLE_4676 = 4676;
        @StyleRes public static final int STYLE_4585 = 4585;
        @StyleRes public static final int STYLE_4767 = 4767;
        @StyleRes public static final int STYLE_4704 = 4704;
        @StyleRes public static final int STYLE_4836 = 4836;
        @StyleRes public static final int STYLE_4414 = 4414;
        @StyleRes public static final int STYLE_4593 = 4593;
        @StyleRes public static final int STYLE_4944 = 4944;
        @StyleRes public static final int STYLE_4409 = 4409;
        @StyleRes public static final int STYLE_4721 = 4721;
        @StyleRes public static final int STYLE_4857 = 4857;
        @StyleRes public static final int STYLE_4609 = 4609;
        @StyleRes public static final int STYLE_4524 = 4524;
        @StyleRes public static final int STYLE_4334 = 4334;
        @StyleRes public static final int STYLE_4528 = 4528;
        @StyleRes public static final int STYLE_4903 = 4903;
        @StyleRes public static final int STYLE_5078 = 5078;
        @StyleRes public static final int STYLE_5060 = 5060;
        @StyleRes public static final int STYLE_4393 = 4393;
        @StyleRes public static final int STYLE_4416 = 4416;
        @StyleRes public static final int STYLE_4643 = 4643;
        @StyleRes public static final int STYLE_4663 = 4663;
        @StyleRes public static final int STYLE_4608 = 4608;
        @StyleRes public static final int STYLE_4351 = 4351;
        @StyleRes public static final int STYLE_4733 = 4733;
        @StyleRes public static final int STYLE_4433 = 4433;
        @StyleRes public static final int STYLE_4956 = 4956;
        @StyleRes public static final int STYLE_5140 = 5140;
        @StyleRes public static final int STYLE_4420 = 4420;
        @StyleRes public static final int STYLE_4943 = 4943;
        @StyleRes public static final int STYLE_5020 = 5020;
        @StyleRes public static final int STYLE_4507 = 4507;
        @StyleRes public static final int STYLE_4473 = 4473;
        @StyleRes public static final int STYLE_5075 = 5075;
        @StyleRes public static final int STYLE_4531 = 4531;
        @StyleRes public static final int STYLE_4965 = 4965;
        @StyleRes public static final int STYLE_4561 = 4561;
        @StyleRes public static final int STYLE_4806 = 4806;
        @StyleRes public static final int STYLE_4523 = 4523;
        @StyleRes public static final int STYLE_4388 = 4388;
        @StyleRes public static final int STYLE_4794 = 4794;
        @StyleRes public static final int STYLE_4902 = 4902;
        @StyleRes public static final int STYLE_4520 = 4520;
        @StyleRes public static final int STYLE_4360 = 4360;
        @StyleRes public static final int STYLE_4868 = 4868;
        @StyleRes public static final int STYLE_4438 = 4438;
        @StyleRes public static final int STYLE_4637 = 4637;
        @StyleRes public static final int STYLE_4729 = 4729;
        @StyleRes public static final int STYLE_4353 = 4353;
        @StyleRes public static final int STYLE_4890 = 4890;
        @StyleRes public static final int STYLE_4989 = 4989;
        @StyleRes public static final int STYLE_4723 = 4723;
        @StyleRes public static final int STYLE_4777 = 4777;
        @StyleRes public static final int STYLE_5142 = 5142;
        @StyleRes public static final int STYLE_4563 = 4563;
        @StyleRes public static final int STYLE_4411 = 4411;
        @StyleRes public static final int STYLE_4715 = 4715;
        @StyleRes public static final int STYLE_4560 = 4560;
        @StyleRes public static final int STYLE_4845 = 4845;
        @StyleRes public static final int STYLE_4682 = 4682;
        @StyleRes public static final int STYLE_4716 = 4716;
        @StyleRes public static final int STYLE_4448 = 4448;
        @StyleRes public static final int STYLE_4428 = 4428;
        @StyleRes public static final int STYLE_4679 = 4679;
        @StyleRes public static final int STYLE_5016 = 5016;
        @StyleRes public static final int STYLE_4878 = 4878;
        @StyleRes public static final int STYLE_4503 = 4503;
        @StyleRes public static final int STYLE_4669 = 4669;
        @StyleRes public static final int STYLE_4998 = 4998;
        @StyleRes public static final int STYLE_5112 = 5112;
        @StyleRes public static final int STYLE_4863 = 4863;
        @StyleRes public static final int STYLE_4799 = 4799;
        @StyleRes public static final int STYLE_5118 = 5118;
        @StyleRes public static final int STYLE_4685 = 4685;
        @StyleRes public static final int STYLE_4335 = 4335;
        @StyleRes public static final int STYLE_5013 = 5013;
        @StyleRes public static final int STYLE_4664 = 4664;
        @StyleRes public static final int STYLE_4432 = 4432;
        @StyleRes public static final int STYLE_4914 = 4914;
        @StyleRes public static final int STYLE_4913 = 4913;
        @StyleRes public static final int STYLE_4368 = 4368;
        @StyleRes public static final int STYLE_4442 = 4442;
        @StyleRes public static final int STYLE_4605 = 4605;
        @StyleRes public static final int STYLE_4718 = 4718;
        @StyleRes public static final int STYLE_4788 = 4788;
        @StyleRes public static final int STYLE_4747 = 4747;
        @StyleRes public static final int STYLE_4782 = 4782;
        @StyleRes public static final int STYLE_4805 = 4805;
        @StyleRes public static final int STYLE_4582 = 4582;
        @StyleRes public static final int STYLE_5080 = 5080;
        @StyleRes public static final int STYLE_4484 = 4484;
        @StyleRes public static final int STYLE_4828 = 4828;
        @StyleRes public static final int STYLE_4579 = 4579;
        @StyleRes public static final int STYLE_4495 = 4495;
        @StyleRes public static final int STYLE_5010 = 5010;
        @StyleRes public static final int STYLE_4853 = 4853;
        @StyleRes public static final int STYLE_4619 = 4619;
        @StyleRes public static final int STYLE_5029 = 5029;
        @StyleRes public static final int STYLE_4752 = 4752;
        @StyleRes public static final int STYLE_4745 = 4745;
        @StyleRes public static final int STYLE_4801 = 4801;
        @StyleRes public static final int STYLE_4629 = 4629;
        @StyleRes public static final int STYLE_4840 = 4840;
        @StyleRes public static final int STYLE_4824 = 4824;
        @StyleRes public static final int STYLE_5003 = 5003;
        @StyleRes public static final int STYLE_5119 = 5119;
        @StyleRes public static final int STYLE_4468 = 4468;
        @StyleRes public static final int STYLE_4958 = 4958;
        @StyleRes public static final int STYLE_5024 = 5024;
        @StyleRes public static final int STYLE_4714 = 4714;
        @StyleRes public static final int STYLE_4726 = 4726;
        @StyleRes public static final int STYLE_4377 = 4377;
        @StyleRes public static final int STYLE_5160 = 5160;
        @StyleRes public static final int STYLE_4594 = 4594;
        @StyleRes public static final int STYLE_4833 = 4833;
        @StyleRes public static final int STYLE_4797 = 4797;
        @StyleRes public static final int STYLE_4539 = 4539;
        @StyleRes public static final int STYLE_5091 = 5091;
        @StyleRes public static final int STYLE_4556 = 4556;
        @StyleRes public static final int STYLE_4567 = 4567;
        @StyleRes public static final int STYLE_4617 = 4617;
        @StyleRes public static final int STYLE_4607 = 4607;
        @StyleRes public static final int STYLE_5021 = 5021;
        @StyleRes public static final int STYLE_5149 = 5149;
        @StyleRes public static final int STYLE_5097 = 5097;
        @StyleRes public static final int STYLE_4541 = 4541;
        @StyleRes public static final int STYLE_4589 = 4589;
        @StyleRes public static final int STYLE_5055 = 5055;
        @StyleRes public static final int STYLE_5092 = 5092;
        @StyleRes public static final int STYLE_4703 = 4703;
        @StyleRes public static final int STYLE_4920 = 4920;
        @StyleRes public static final int STYLE_4722 = 4722;
        @StyleRes public static final int STYLE_4660 = 4660;
        @StyleRes public static final int STYLE_4586 = 4586;
        @StyleRes public static final int STYLE_5026 = 5026;
        @StyleRes public static final int STYLE_4963 = 4963;
        @StyleRes public static final int STYLE_4485 = 4485;
        @StyleRes public static final int STYLE_4655 = 4655;
        @StyleRes public static final int STYLE_4932 = 4932;
        @StyleRes public static final int STYLE_4441 = 4441;
        @StyleRes public static final int STYLE_5105 = 5105;
        @StyleRes public static final int STYLE_4355 = 4355;
        @StyleRes public static final int STYLE_4678 = 4678;
        @StyleRes public static final int STYLE_4702 = 4702;
        @StyleRes public static final int STYLE_4677 = 4677;
        @StyleRes public static final int STYLE_5126 = 5126;
        @StyleRes public static final int STYLE_5072 = 5072;
        @StyleRes public static final int STYLE_4898 = 4898;
        @StyleRes public static final int STYLE_4642 = 4642;
        @StyleRes public static final int STYLE_4862 = 4862;
        @StyleRes public static final int STYLE_4426 = 4426;
        @StyleRes public static final int STYLE_4562 = 4562;
        @StyleRes public static final int STYLE_4826 = 4826;
        @StyleRes public static final int STYLE_4765 = 4765;
        @StyleRes public static final int STYLE_4471 = 4471;
        @StyleRes public static final int STYLE_4499 = 4499;
        @StyleRes public static final int STYLE_4624 = 4624;
        @StyleRes public static final int STYLE_4942 = 4942;
        @StyleRes public static final int STYLE_5063 = 5063;
        @StyleRes public static final int STYLE_4398 = 4398;
        @StyleRes public static final int STYLE_4909 = 4909;
        @StyleRes public static final int STYLE_4598 = 4598;
        @StyleRes public static final int STYLE_4447 = 4447;
        @StyleRes public static final int STYLE_4967 = 4967;
        @StyleRes public static final int STYLE_4884 = 4884;
        @StyleRes public static final int STYLE_4978 = 4978;
        @StyleRes public static final int STYLE_4463 = 4463;
        @StyleRes public static final int STYLE_5002 = 5002;
        @StyleRes public static final int STYLE_5158 = 5158;
        @StyleRes public static final int STYLE_4803 = 4803;
        @StyleRes public static final int STYLE_4435 = 4435;
        @StyleRes public static final int STYLE_4838 = 4838;
        @StyleRes public static final int STYLE_4352 = 4352;
        @StyleRes public static final int STYLE_5059 = 5059;
        @StyleRes public static final int STYLE_4724 = 4724;
        @StyleRes public static final int STYLE_5124 = 5124;
        @StyleRes public static final int STYLE_4392 = 4392;
        @StyleRes public static final int STYLE_4537 = 4537;
        @StyleRes public static final int STYLE_4512 = 4512;
        @StyleRes public static final int STYLE_4429 = 4429;
        @StyleRes public static final int STYLE_4424 = 4424;
        @StyleRes public static final int STYLE_4578 = 4578;
        @StyleRes public static final int STYLE_4654 = 4654;
        @StyleRes public static final int STYLE_4489 = 4489;
        @StyleRes public static final int STYLE_4697 = 4697;
        @StyleRes public static final int STYLE_5000 = 5000;
        @StyleRes public static final int STYLE_5121 = 5121;
        @StyleRes public static final int STYLE_4526 = 4526;
        @StyleRes public static final int STYLE_5134 = 5134;
        @StyleRes public static final int STYLE_4362 = 4362;
        @StyleRes public static final int STYLE_4934 = 4934;
        @StyleRes public static final int STYLE_4345 = 4345;
        @StyleRes public static final int STYLE_5052 = 5052;
        @StyleRes public static final int STYLE_4367 = 4367;
        @StyleRes public static final int STYLE_4948 = 4948;
        @StyleRes public static final int STYLE_5040 = 5040;
        @StyleRes public static final int STYLE_4437 = 4437;
        @StyleRes public static final int STYLE_5123 = 5123;
        @StyleRes public static final int STYLE_4389 = 4389;
        @StyleRes public static final int STYLE_4717 = 4717;
        @StyleRes public static final int STYLE_5093 = 5093;
        @StyleRes public static final int STYLE_4566 = 4566;
        @StyleRes public static final int STYLE_4849 = 4849;
        @StyleRes public static final int STYLE_4710 = 4710;
        @StyleRes public static final int STYLE_4707 = 4707;
        @StyleRes public static final int STYLE_5125 = 5125;
        @StyleRes public static final int STYLE_4488 = 4488;
        @StyleRes public static final int STYLE_4423 = 4423;
        @StyleRes public static final int STYLE_4681 = 4681;
    @StyleRes public static final int themeStyle4415 = 0x113F;
    /**
     * 0x12F8 = 4608 + 248 = 4856, which matches the name. Entries are not in numeric order, so a
     * lookup or a duplicate check has to scan the whole list and cannot rely on the position of an
     * entry.
     */
    @StyleRes public static final int themeStyle4856 = 0x12F8;
    @StyleRes public static final int themeStyle4381 = 0x111D;
    @StyleRes public static final int themeStyle4692 = 0x1254;
    @StyleRes public static final int themeStyle4450 = 0x1162;
    @StyleRes public static final int themeStyle4811 = 0x12CB;
    @StyleRes public static final int themeStyle4576 = 0x11E0;
    @StyleRes public static final int themeStyle4810 = 0x12CA;
    @StyleRes public static final int themeStyle4945 = 0x1351;
    @StyleRes public static final int themeStyle4545 = 0x11C1;
    @StyleRes public static final int themeStyle4553 = 0x11C9;
    @StyleRes public static final int themeStyle4397 = 0x112D;
    @StyleRes public static final int themeStyle4542 = 0x11BE;
    @StyleRes public static final int themeStyle4742 = 0x1286;
    /**
     * 0x10F2 = 4338. The lowest style value shown is 0x10ED (4333) and the highest is 0x142A
     * (5162).
     */
    @StyleRes public static final int themeStyle4338 = 0x10F2;
    @StyleRes public static final int themeStyle4635 = 0x121B;
    @StyleRes public static final int themeStyle4646 = 0x1226;
    @StyleRes public static final int themeStyle4633 = 0x1219;
    @StyleRes public static final int themeStyle4649 = 0x1229;
    @StyleRes public static final int themeStyle4668 = 0x123C;
    @StyleRes public static final int themeStyle4835 = 0x12E3;
    @StyleRes public static final int themeStyle4850 = 0x12F2;
    @StyleRes public static final int themeStyle5046 = 0x13B6;
    @StyleRes public static final int themeStyle4597 = 0x11F5;
    @StyleRes public static final int themeStyle4611 = 0x1203;
    @StyleRes public static final int themeStyle4916 = 0x1334;
    @StyleRes public static final int themeStyle4800 = 0x12C0;
    @StyleRes public static final int themeStyle5154 = 0x1422;
    @StyleRes public static final int themeStyle4387 = 0x1123;
    @StyleRes public static final int themeStyle4337 = 0x10F1;
    @StyleRes public static final int themeStyle4497 = 0x1191;
    @StyleRes public static final int themeStyle4860 = 0x12FC;
    @StyleRes public static final int themeStyle4935 = 0x1347;
    @StyleRes public static final int themeStyle4369 = 0x1111;
    @StyleRes public static final int themeStyle4665 = 0x1239;
    @StyleRes public static final int themeStyle4431 = 0x114F;
    @StyleRes public static final int themeStyle4968 = 0x1368;
    @StyleRes public static final int themeStyle4661 = 0x1235;
    @StyleRes public static final int themeStyle4592 = 0x11F0;
    @StyleRes public static final int themeStyle4892 = 0x131C;
    @StyleRes public static final int themeStyle5104 = 0x13F0;
    @StyleRes public static final int themeStyle4584 = 0x11E8;
    @StyleRes public static final int themeStyle4348 = 0x10FC;
    @StyleRes public static final int themeStyle4446 = 0x115E;
    @StyleRes public static final int themeStyle5152 = 0x1420;
    @StyleRes public static final int themeStyle4888 = 0x1318;
    @StyleRes public static final int themeStyle5111 = 0x13F7;
    @StyleRes public static final int themeStyle4962 = 0x1362;
    @StyleRes public static final int themeStyle4645 = 0x1225;
    @StyleRes public static final int themeStyle4852 = 0x12F4;
    @StyleRes public static final int themeStyle5025 = 0x13A1;
    @StyleRes public static final int themeStyle4614 = 0x1206;
    @StyleRes public static final int themeStyle4815 = 0x12CF;
    @StyleRes public static final int themeStyle5068 = 0x13CC;
    @StyleRes public static final int themeStyle5110 = 0x13F6;
    @StyleRes public static final int themeStyle5100 = 0x13EC;
    @StyleRes public static final int themeStyle5156 = 0x1424;
    /**
     * Smallest style id, 0x10ED = 4333. It sits just above the largest string id, 0x10EA = 4330,
     * so the two groups use separate number ranges. Any new style value should stay out of the
     * string range so that one int maps to one resource.
     */
    @StyleRes public static final int themeStyle4333 = 0x10ED;
    @StyleRes public static final int themeStyle4822 = 0x12D6;
    @StyleRes public static final int themeStyle4938 = 0x134A;
    @StyleRes public static final int themeStyle4775 = 0x12A7;
    @StyleRes public static final int themeStyle4410 = 0x113A;
    /**
     * Largest style id, 0x142A = 4096 + 42 = 5162.
     */
    @StyleRes public static final int themeStyle5162 = 0x142A;
    @StyleRes public static final int themeStyle4580 = 0x11E4;
    @StyleRes public static final int themeStyle5045 = 0x13B5;
    @StyleRes public static final int themeStyle5143 = 0x1417;
    @StyleRes public static final int themeStyle4662 = 0x1236;
    @StyleRes public static final int themeStyle4623 = 0x120F;
    @StyleRes public static final int themeStyle4899 = 0x1323;
    @StyleRes public static final int themeStyle4814 = 0x12CE;
    @StyleRes public static final int themeStyle4780 = 0x12AC;
    @StyleRes public static final int themeStyle4910 = 0x132E;
    @StyleRes public static final int themeStyle4574 = 0x11DE;
    @StyleRes public static final int themeStyle4768 = 0x12A0;
    @StyleRes public static final int themeStyle5028 = 0x13A4;
    @StyleRes public static final int themeStyle4361 = 0x1109;
    @StyleRes public static final int themeStyle4750 = 0x128E;
    @StyleRes public static final int themeStyle5102 = 0x13EE;
    @StyleRes public static final int themeStyle4569 = 0x11D9;
    @StyleRes public static final int themeStyle4464 = 0x1170;
    @StyleRes public static final int themeStyle4403 = 0x1133;
    @StyleRes public static final int themeStyle4727 = 0x1277;
    @StyleRes public static final int themeStyle4959 = 0x135F;
    @StyleRes public static final int themeStyle4670 = 0x123E;
    @StyleRes public static final int themeStyle4373 = 0x1115;
    @StyleRes public static final int themeStyle5058 = 0x13C2;
    @StyleRes public static final int themeStyle4802 = 0x12C2;
    @StyleRes public static final int themeStyle4686 = 0x124E;
    @StyleRes public static final int themeStyle4641 = 0x1221;
    @StyleRes public static final int themeStyle5036 = 0x13AC;
    @StyleRes public static final int themeStyle4894 = 0x131E;
    @StyleRes public static final int themeStyle4883 = 0x1313;
    @StyleRes public static final int themeStyle4358 = 0x1106;
    @StyleRes public static final int themeStyle4651 = 0x122B;
    @StyleRes public static final int themeStyle5089 = 0x13E1;
    @StyleRes public static final int themeStyle4407 = 0x1137;
    @StyleRes public static final int themeStyle4341 = 0x10F5;
    @StyleRes public static final int themeStyle5062 = 0x13C6;
    @StyleRes public static final int themeStyle4510 = 0x119E;
    @StyleRes public static final int themeStyle5027 = 0x13A3;
    @StyleRes public static final int themeStyle5138 = 0x1412;
    @StyleRes public static final int themeStyle5136 = 0x1410;
    @StyleRes public static final int themeStyle5015 = 0x1397;
    @StyleRes public static final int themeStyle4570 = 0x11DA;
    @StyleRes public static final int themeStyle4950 = 0x1356;
    @StyleRes public static final int themeStyle4339 = 0x10F3;
    @StyleRes public static final int themeStyle4680 = 0x1248;
    @StyleRes public static final int themeStyle4741 = 0x1285;
    @StyleRes public static final int themeStyle4784 = 0x12B0;
    @StyleRes public static final int themeStyle4730 = 0x127A;
    @StyleRes public static final int themeStyle4980 = 0x1374;
    @StyleRes public static final int themeStyle4479 = 0x117F;
    @StyleRes public static final int themeStyle5034 = 0x13AA;
    @StyleRes public static final int themeStyle4568 = 0x11D8;
    @StyleRes public static final int themeStyle4827 = 0x12DB;
    @StyleRes public static final int themeStyle4422 = 0x1146;
    @StyleRes public static final int themeStyle4928 = 0x1340;
    @StyleRes public static final int themeStyle5004 = 0x138C;
    @StyleRes public static final int themeStyle4915 = 0x1333;
    @StyleRes public static final int themeStyle4993 = 0x1381;
    @StyleRes public static final int themeStyle4385 = 0x1121;
  }


  /**
   * String ids follow the same rule as the style ids: the decimal suffix of each name equals its
   * hex value. For example stringRes3957 = 0x0F75 = 3840 + 117 = 3957. The values shown run from
   * 0x0EC6 (3782) to 0x10EA (4330), all below the style range.
   */
  public static final class StringResources {
    @StringRes public static final int stringRes3957 = 0x0F75;
    @StringRes public static final int stringRes3955 = 0x0F73;
    /**
     * Values at 0x1000 and above, such as 0x100B = 4096 + 11 = 4107, are written with four hex
     * digits. Smaller ones keep a leading zero, such as 0x0F75, so every entry has the same width.
     * This padding does not change the value.
     */
    @StringRes public static final int stringRes4107 = 0x100B;
    @StringRes public static final int stringRes4247 = 0x1097;
    @StringRes public static final int stringRes3991 = 0x0F97;
    @StringRes public static final int stringRes3983 = 0x0F8F;
    @StringRes public static final int stringRes4249 = 0x1099;
    @StringRes public static final int stringRes4072 = 0x0FE8;
    @StringRes public static final int stringRes4209 = 0x1071;
    @StringRes public static final int stringRes4194 = 0x1062;
    @StringRes public static final int stringRes4079 = 0x0FEF;
    @StringRes public static final int stringRes4150 = 0x1036;
    @StringRes public static final int stringRes4171 = 0x104B;
    @StringRes public static final int stringRes3793 = 0x0ED1;
    @StringRes public static final int stringRes3808 = 0x0EE0;
    @StringRes public static final int stringRes3999 = 0x0F9F;
    @StringRes public static final int stringRes4240 = 0x1090;
    @StringRes public static final int stringRes4053 = 0x0FD5;
    @StringRes public static final int stringRes4052 = 0x0FD4;
    @StringRes public static final int stringRes4243 = 0x1093;
    @StringRes public static final int stringRes3850 = 0x0F0A;
    @StringRes public static final int stringRes3933 = 0x0F5D;
    @StringRes public static final int stringRes4081 = 0x0FF1;
    @StringRes public static final int stringRes4124 = 0x101C;
    @StringRes public static final int stringRes4002 = 0x0FA2;
    @StringRes public static final int stringRes4214 = 0x1076;
    @StringRes public static final int stringRes4122 = 0x101A;
    @StringRes public static final int stringRes3807 = 0x0EDF;
    @StringRes public static final int stringRes4229 = 0x1085;
    @StringRes public static final int stringRes4078 = 0x0FEE;
    @StringRes public static final int stringRes4241 = 0x1091;
    @StringRes public static final int stringRes3878 = 0x0F26;
    @StringRes public static final int stringRes3822 = 0x0EEE;
    @StringRes public static final int stringRes3800 = 0x0ED8;
    @StringRes public static final int stringRes4188 = 0x105C;
    @StringRes public static final int stringRes4227 = 0x1083;
    @StringRes public static final int stringRes4302 = 0x10CE;
    @StringRes public static final int stringRes4067 = 0x0FE3;
    @StringRes public static final int stringRes3864 = 0x0F18;
    @StringRes public static final int stringRes4077 = 0x0FED;
    @StringRes public static final int stringRes3801 = 0x0ED9;
    @StringRes public static final int stringRes3821 = 0x0EED;
    @StringRes public static final int stringRes3995 = 0x0F9B;
    @StringRes public static final int stringRes4085 = 0x0FF5;
    @StringRes public static final int stringRes4005 = 0x0FA5;
    @StringRes public static final int stringRes4066 = 0x0FE2;
    @StringRes public static final int stringRes4163 = 0x1043;
    @StringRes public static final int stringRes3870 = 0x0F1E;
    @StringRes public static final int stringRes4042 = 0x0FCA;
    @StringRes public static final int stringRes4146 = 0x1032;
    @StringRes public static final int stringRes4293 = 0x10C5;
    @StringRes public static final int stringRes3929 = 0x0F59;
    @StringRes public static final int stringRes3827 = 0x0EF3;
    @StringRes public static final int stringRes4237 = 0x108D;
    @StringRes public static final int stringRes4325 = 0x10E5;
    @StringRes public static final int stringRes4295 = 0x10C7;
    @StringRes public static final int stringRes4142 = 0x102E;
    @StringRes public static final int stringRes4236 = 0x108C;
    @StringRes public static final int stringRes3913 = 0x0F49;
    @StringRes public static final int stringRes3833 = 0x0EF9;
    @StringRes public static final int stringRes4299 = 0x10CB;
    @StringRes public static final int stringRes3869 = 0x0F1D;
    @StringRes public static final int stringRes3949 = 0x0F6D;
    @StringRes public static final int stringRes3910 = 0x0F46;
    @StringRes public static final int stringRes3969 = 0x0F81;
    @StringRes public static final int stringRes4242 = 0x1092;
    @StringRes public static final int stringRes3868 = 0x0F1C;
    @StringRes public static final int stringRes4176 = 0x1050;
    @StringRes public static final int stringRes4264 = 0x10A8;
    @StringRes public static final int stringRes4232 = 0x1088;
    @StringRes public static final int stringRes4015 = 0x0FAF;
    @StringRes public static final int stringRes4016 = 0x0FB0;
    @StringRes public static final int stringRes4118 = 0x1016;
    @StringRes public static final int stringRes4200 = 0x1068;
    @StringRes public static final int stringRes3825 = 0x0EF1;
    @StringRes public static final int stringRes4101 = 0x1005;
    @StringRes public static final int stringRes4267 = 0x10AB;
    @StringRes public static final int stringRes4215 = 0x1077;
    @StringRes public static final int stringRes4160 = 0x1040;
    @StringRes public static final int stringRes4290 = 0x10C2;
    @StringRes public static final int stringRes3816 = 0x0EE8;
    @StringRes public static final int stringRes3831 = 0x0EF7;
    @StringRes public static final int stringRes4034 = 0x0FC2;
    @StringRes public static final int stringRes4317 = 0x10DD;
    @StringRes public static final int stringRes4125 = 0x101D;
    @StringRes public static final int stringRes4320 = 0x10E0;
    @StringRes public static final int stringRes3794 = 0x0ED2;
    @StringRes public static final int stringRes3947 = 0x0F6B;
    @StringRes public static final int stringRes3931 = 0x0F5B;
    @StringRes public static final int stringRes3967 = 0x0F7F;
    @StringRes public static final int stringRes4024 = 0x0FB8;
    @StringRes public static final int stringRes4003 = 0x0FA3;
    @StringRes public static final int stringRes4259 = 0x10A3;
    @StringRes public static final int stringRes4000 = 0x0FA0;
    @StringRes public static final int stringRes4183 = 0x1057;
    @StringRes public static final int stringRes4199 = 0x1067;
    @StringRes public static final int stringRes3852 = 0x0F0C;
    @StringRes public static final int stringRes3944 = 0x0F68;
    @StringRes public static final int stringRes4315 = 0x10DB;
    @StringRes public static final int stringRes4134 = 0x1026;
    @StringRes public static final int stringRes3925 = 0x0F55;
    @StringRes public static final int stringRes3834 = 0x0EFA;
    @StringRes public static final int stringRes3805 = 0x0EDD;
    @StringRes public static final int stringRes3894 = 0x0F36;
    @StringRes public static final int stringRes3842 = 0x0F02;
    @StringRes public static final int stringRes3916 = 0x0F4C;
    @StringRes public static final int stringRes4144 = 0x1030;
    @StringRes public static final int stringRes4099 = 0x1003;
    @StringRes public static final int stringRes3837 = 0x0EFD;
    @StringRes public static final int stringRes3826 = 0x0EF2;
    @StringRes public static final int stringRes3943 = 0x0F67;
    @StringRes public static final int stringRes4076 = 0x0FEC;
    @StringRes public static final int stringRes4191 = 0x105F;
    @StringRes public static final int stringRes4270 = 0x10AE;
    @StringRes public static final int stringRes4179 = 0x1053;
    @StringRes public static final int stringRes4151 = 0x1037;
    @StringRes public static final int stringRes4110 = 0x100E;
    @StringRes public static final int stringRes4221 = 0x107D;
    @StringRes public static final int stringRes4023 = 0x0FB7;
    @StringRes public static final int stringRes4276 = 0x10B4;
    @StringRes public static final int stringRes3851 = 0x0F0B;
    @StringRes public static final int stringRes4285 = 0x10BD;
    @StringRes public static final int stringRes4312 = 0x10D8;
    @StringRes public static final int stringRes3891 = 0x0F33;
    @StringRes public static final int stringRes3932 = 0x0F5C;
    @StringRes public static final int stringRes3863 = 0x0F17;
    @StringRes public static final int stringRes3937 = 0x0F61;
    @StringRes public static final int stringRes4318 = 0x10DE;
    @StringRes public static final int stringRes4282 = 0x10BA;
    @StringRes public static final int stringRes4327 = 0x10E7;
    @StringRes public static final int stringRes4001 = 0x0FA1;
    @StringRes public static final int stringRes4090 = 0x0FFA;
    @StringRes public static final int stringRes4141 = 0x102D;
    @StringRes public static final int stringRes3885 = 0x0F2D;
    @StringRes public static final int stringRes4283 = 0x10BB;
    @StringRes public static final int stringRes4274 = 0x10B2;
    @StringRes public static final int stringRes4061 = 0x0FDD;
    @StringRes public static final int stringRes4126 = 0x101E;
    @StringRes public static final int stringRes3900 = 0x0F3C;
    /**
     * Largest string id, 0x10EA = 4096 + 234 = 4330. It is three below the smallest style id,
     * 0x10ED.
     */
    @StringRes public static final int stringRes4330 = 0x10EA;
    @StringRes public static final int stringRes4230 = 0x1086;
    @StringRes public static final int stringRes3810 = 0x0EE2;
    @StringRes public static final int stringRes4238 = 0x108E;
    @StringRes public static final int stringRes4069 = 0x0FE5;
    /**
     * Smallest string id, 0x0EC6 = 3584 + 198 = 3782.
     */
    @StringRes public static final int stringRes3782 = 0x0EC6;
    @StringRes public static final int stringRes4322 = 0x10E2;
    @StringRes public static final int stringRes4223 = 0x107F;
    @StringRes public static final int stringRes4309 = 0x10D5;
    @StringRes public static final int stringRes4087 = 0x0FF7;
    @StringRes public static final int stringRes4054 = 0x0FD6;
    @StringRes public static final int stringRes4140 = 0x102C;
    @StringRes public static final int stringRes3926 = 0x0F56;
    @StringRes public static final int stringRes3976 = 0x0F88;
    @StringRes public static final int stringRes3994 = 0x0F9A;
    @StringRes public static final int stringRes3938 = 0x0F62;
    @StringRes public static final int stringRes4008 = 0x0FA8;
    @StringRes public static final int stringRes3835 = 0x0EFB;
    @StringRes public static final int stringRes3912 = 0x0F48;
    @StringRes public static final int stringRes3997 = 0x0F9D;
    @StringRes public static final int stringRes3951 = 0x0F6F;
    @StringRes public static final int stringRes3921 = 0x0F51;
    @StringRes public static final int stringRes3923 = 0x0F53;
    @StringRes public static final int stringRes4006 = 0x0FA6;
    @StringRes public static final int stringRes3960 = 0x0F78;
    @StringRes public static final int stringRes4071 = 0x0FE7;
    @StringRes public static final int stringRes3966 = 0x0F7E;
    @StringRes public static final int stringRes4225 = 0x1081;
    @StringRes public static final int stringRes4117 = 0x1015;
    @StringRes public static final int stringRes4321 = 0x10E1;
    @StringRes public static final int stringRes3918 = 0x0F4E;
    @StringRes public static final int stringRes4222 = 0x107E;
    @StringRes public static final int stringRes4246 = 0x1096;
    @StringRes public static final int stringRes3968 = 0x0F80;
    @StringRes public static final int stringRes4162 = 0x1042;
    @StringRes public static final int stringRes3830 = 0x0EF6;
    @StringRes public static final int stringRes3887 = 0x0F2F;
    @StringRes public static final int stringRes3928 = 0x0F58;
    @StringRes public static final int stringRes3856 = 0x0F10;
    @StringRes public static final int stringRes4255 = 0x109F;
    @StringRes public static final int stringRes3846 = 0x0F06;
    @StringRes public static final int stringRes4103 = 0x1007;
    @StringRes public static final int stringRes4271 = 0x10AF;
    @StringRes public static final int stringRes4083 = 0x0FF3;
    @StringRes public static final int stringRes4316 = 0x10DC;
    @StringRes public static final int stringRes3907 = 0x0F43;
    @StringRes public static final int stringRes4280 = 0x10B8;
    @StringRes public static final int stringRes4063 = 0x0FDF;
    @StringRes public static final int stringRes4306 = 0x10D2;
    @StringRes public static final int stringRes3945 = 0x0F69;
    @StringRes public static final int stringRes4046 = 0x0FCE;
    @StringRes public static final int stringRes4297 = 0x10C9;
    @StringRes public static final int stringRes4170 = 0x104A;
    @StringRes public static final int stringRes4064 = 0x0FE0;
    @StringRes public static final int stringRes3787 = 0x0ECB;
    @StringRes public static final int stringRes4010 = 0x0FAA;
    @StringRes public static final int stringRes3881 = 0x0F29;
    @StringRes public static final int stringRes4260 = 0x10A4;
    @StringRes public static final int stringRes3989 = 0x0F95;
    @StringRes public static final int stringRes4098 = 0x1002;
    @StringRes public static final int stringRes3791 = 0x0ECF;
    @StringRes public static final int stringRes3956 = 0x0F74;
    @StringRes public static final int stringRes4149 = 0x1035;
    @StringRes public static final int stringRes4281 = 0x10B9;
    @StringRes
    public static final int string_4186 = 4186;

    /**
     * Each name ends with the number it holds, for example string_4323 holds 4323. If a value
     * changes, rename the field too, or readers will trust the wrong number.
     */
    @StringRes
    public static final int string_4323 = 4323;

    /**
     * The fields are in no numeric order, so search by name rather than scanning for a value.
     */
    @StringRes
    public static final int string_4220 = 4220;

    @StringRes
    public static final int string_4082 = 4082;

    @StringRes
    public static final int string_3942 = 3942;

    @StringRes
    public static final int string_3984 = 3984;

    @StringRes
    public static final int string_3917 = 3917;

    @StringRes
    public static final int string_3970 = 3970;

    @StringRes
    public static final int string_3920 = 3920;

    @StringRes
    public static final int string_4195 = 4195;

    @StringRes
    public static final int string_3845 = 3845;

    @StringRes
    public static final int string_3890 = 3890;

    @StringRes
    public static final int string_4206 = 4206;

    @StringRes
    public static final int string_4263 = 4263;

    @StringRes
    public static final int string_4047 = 4047;

    @StringRes
    public static final int string_4009 = 4009;

    @StringRes
    public static final int string_4244 = 4244;

    @StringRes
    public static final int string_4324 = 4324;

    @StringRes
    public static final int string_4022 = 4022;

    @StringRes
    public static final int string_4039 = 4039;

    @StringRes
    public static final int string_4328 = 4328;

    @StringRes
    public static final int string_4041 = 4041;

    @StringRes
    public static final int string_3911 = 3911;

    @StringRes
    public static final int string_3857 = 3857;

    @StringRes
    public static final int string_4089 = 4089;

    @StringRes
    public static final int string_4208 = 4208;

    @StringRes
    public static final int string_4212 = 4212;

    @StringRes
    public static final int string_4202 = 4202;

    @StringRes
    public static final int string_3908 = 3908;

    @StringRes
    public static final int string_4197 = 4197;

    @StringRes
    public static final int string_4057 = 4057;

    @StringRes
    public static final int string_3998 = 3998;

    @StringRes
    public static final int string_3815 = 3815;

    @StringRes
    public static final int string_4185 = 4185;

    @StringRes
    public static final int string_3986 = 3986;

    @StringRes
    public static final int string_4051 = 4051;

    @StringRes
    public static final int string_3823 = 3823;

    @StringRes
    public static final int string_4269 = 4269;

    @StringRes
    public static final int string_4108 = 4108;

    @StringRes
    public static final int string_4095 = 4095;

    @StringRes
    public static final int string_3872 = 3872;

    @StringRes
    public static final int string_4190 = 4190;

    @StringRes
    public static final int string_3904 = 3904;

    @StringRes
    public static final int string_4272 = 4272;

    @StringRes
    public static final int string_4224 = 4224;

    @StringRes
    public static final int string_3985 = 3985;

    @StringRes
    public static final int string_3934 = 3934;

    @StringRes
    public static final int string_3965 = 3965;

    @StringRes
    public static final int string_4182 = 4182;

    @StringRes
    public static final int string_3927 = 3927;

    @StringRes
    public static final int string_4326 = 4326;

    @StringRes
    public static final int string_4204 = 4204;

    @StringRes
    public static final int string_4028 = 4028;

    @StringRes
    public static final int string_3909 = 3909;

    @StringRes
    public static final int string_4210 = 4210;

    @StringRes
    public static final int string_3953 = 3953;

    @StringRes
    public static final int string_3841 = 3841;

    @StringRes
    public static final int string_4288 = 4288;

    @StringRes
    public static final int string_4294 = 4294;

    @StringRes
    public static final int string_4156 = 4156;

    @StringRes
    public static final int string_4109 = 4109;

    @StringRes
    public static final int string_3896 = 3896;

    @StringRes
    public static final int string_4310 = 4310;

    @StringRes
    public static final int string_3952 = 3952;

    @StringRes
    public static final int string_3895 = 3895;

    @StringRes
    public static final int string_3906 = 3906;

    @StringRes
    public static final int string_4268 = 4268;

    @StringRes
    public static final int string_4091 = 4091;

    @StringRes
    public static final int string_4152 = 4152;

    @StringRes
    public static final int string_3959 = 3959;

    @StringRes
    public static final int string_4205 = 4205;

    @StringRes
    public static final int string_3797 = 3797;

    @StringRes
    public static final int string_3814 = 3814;

    @StringRes
    public static final int string_4139 = 4139;

    @StringRes
    public static final int string_4138 = 4138;

    @StringRes
    public static final int string_3853 = 3853;

    @StringRes
    public static final int string_4217 = 4217;

    @StringRes
    public static final int string_3962 = 3962;

    @StringRes
    public static final int string_4147 = 4147;

    @StringRes
    public static final int string_3817 = 3817;

    @StringRes
    public static final int string_4234 = 4234;

    @StringRes
    public static final int string_3964 = 3964;

    @StringRes
    public static final int string_4189 = 4189;

    @StringRes
    public static final int string_4292 = 4292;

    @StringRes
    public static final int string_4135 = 4135;

    @StringRes
    public static final int string_4032 = 4032;

    @StringRes
    public static final int string_4157 = 4157;

    @StringRes
    public static final int string_4050 = 4050;

    @StringRes
    public static final int string_3987 = 3987;

    @StringRes
    public static final int string_4207 = 4207;

    @StringRes
    public static final int string_3859 = 3859;

    @StringRes
    public static final int string_3783 = 3783;

    @StringRes
    public static final int string_3829 = 3829;

    @StringRes
    public static final int string_3981 = 3981;

    @StringRes
    public static final int string_3978 = 3978;

    @StringRes
    public static final int string_3905 = 3905;

    @StringRes
    public static final int string_4164 = 4164;

    @StringRes
    public static final int string_4187 = 4187;

    @StringRes
    public static final int string_3847 = 3847;

    @StringRes
    public static final int string_4211 = 4211;

    @StringRes
    public static final int string_3876 = 3876;

    @StringRes
    public static final int string_3972 = 3972;

    @StringRes
    public static final int string_3795 = 3795;

    @StringRes
    public static final int string_4104 = 4104;

    @StringRes
    public static final int string_4145 = 4145;

    @StringRes
    public static final int string_4305 = 4305;

    @StringRes
    public static final int string_4159 = 4159;

    @StringRes
    public static final int string_4258 = 4258;

    @StringRes
    public static final int string_3973 = 3973;

    @StringRes
    public static final int string_3941 = 3941;

    @StringRes
    public static final int string_3798 = 3798;

    @StringRes
    public static final int string_4123 = 4123;

    @StringRes
    public static final int string_4038 = 4038;

    @StringRes
    public static final int string_3902 = 3902;

    @StringRes
    public static final int string_4073 = 4073;

    @StringRes
    public static final int string_4026 = 4026;

    @StringRes
    public static final int string_3903 = 3903;

    @StringRes
    public static final int string_3855 = 3855;

    @StringRes
    public static final int string_4298 = 4298;

    @StringRes
    public static final int string_3980 = 3980;

    @StringRes
    public static final int string_4055 = 4055;

    @StringRes
    public static final int string_4213 = 4213;

    @StringRes
    public static final int string_4127 = 4127;

    @StringRes
    public static final int string_4036 = 4036;

    @StringRes
    public static final int string_4218 = 4218;

    @StringRes
    public static final int string_4155 = 4155;

    @StringRes
    public static final int string_4287 = 4287;

    @StringRes
    public static final int string_3865 = 3865;

    @StringRes
    public static final int string_4044 = 4044;

    @StringRes
    public static final int string_3860 = 3860;

    @StringRes
    public static final int string_4172 = 4172;

    @StringRes
    public static final int string_4308 = 4308;

    @StringRes
    public static final int string_4060 = 4060;

    @StringRes
    public static final int string_3975 = 3975;

    @StringRes
    public static final int string_3785 = 3785;

    @StringRes
    public static final int string_3979 = 3979;

    @StringRes
    public static final int string_3844 = 3844;

    @StringRes
    public static final int string_3867 = 3867;

    @StringRes
    public static final int string_4094 = 4094;

    @StringRes
    public static final int string_4114 = 4114;

    @StringRes
    public static final int string_4059 = 4059;

    @StringRes
    public static final int string_3802 = 3802;

    @StringRes
    public static final int string_4184 = 4184;

    @StringRes
    public static final int string_3884 = 3884;

    @StringRes
    public static final int string_3871 = 3871;

    @StringRes
    public static final int string_3958 = 3958;

    @StringRes
    public static final int string_3924 = 3924;

    @StringRes
    public static final int string_3982 = 3982;

    @StringRes
    public static final int string_4012 = 4012;

    @StringRes
    public static final int string_4257 = 4257;

    @StringRes
    public static final int string_3974 = 3974;

    @StringRes
    public static final int string_3839 = 3839;

    @StringRes
    public static final int string_4245 = 4245;

    @StringRes
    public static final int string_3971 = 3971;

    @StringRes
    public static final int string_3811 = 3811;

    @StringRes
    public static final int string_4319 = 4319;

    @StringRes
    public static final int string_3889 = 3889;

    @StringRes
    public static final int string_4088 = 4088;

    @StringRes
    public static final int string_4180 = 4180;

    @StringRes
    public static final int string_3804 = 3804;

    @StringRes
    public static final int string_4174 = 4174;

    @StringRes
    public static final int string_4228 = 4228;

    @StringRes
    public static final int string_4014 = 4014;

    @StringRes
    public static final int string_3862 = 3862;

    @StringRes
    public static final int string_4166 = 4166;

    @StringRes
    public static final int string_4011 = 4011;

    @StringRes
    public static final int string_4296 = 4296;

    @StringRes
    public static final int string_4133 = 4133;

    @StringRes
    public static final int string_4167 = 4167;

    @StringRes
    public static final int string_3899 = 3899;

    @StringRes
    public static final int string_3879 = 3879;

    @StringRes
    public static final int string_4130 = 4130;

    @StringRes
    public static final int string_4329 = 4329;

    @StringRes
    public static final int string_3954 = 3954;

    @StringRes
    public static final int string_4120 = 4120;

    @StringRes
    public static final int string_4314 = 4314;

    @StringRes
    public static final int string_4250 = 4250;

    @StringRes
    public static final int string_4136 = 4136;

    @StringRes
    public static final int string_3786 = 3786;

    @StringRes
    public static final int string_4115 = 4115;

    @StringRes
    public static final int string_3883 = 3883;

    @StringRes
    public static final int string_3819 = 3819;

    @StringRes
    public static final int string_3893 = 3893;

    @StringRes
    public static final int string_4056 = 4056;

    @StringRes
    public static final int string_4169 = 4169;

    @StringRes
    public static final int string_4239 = 4239;

    @StringRes
    public static final int string_4198 = 4198;

    @StringRes
    public static final int string_4233 = 4233;

    @StringRes
    public static final int string_4256 = 4256;

    @StringRes
    public static final int string_4033 = 4033;

    @StringRes
    public static final int string_3935 = 3935;

    @StringRes
    public static final int string_4279 = 4279;

    @StringRes
    public static final int string_4030 = 4030;

    @StringRes
    public static final int string_3946 = 3946;

    @StringRes
    public static final int string_4304 = 4304;

    @StringRes
    public static final int string_4070 = 4070;

    @StringRes
    public static final int string_4203 = 4203;

    @StringRes
    public static final int string_4196 = 4196;

    @StringRes
    public static final int string_4252 = 4252;

    @StringRes
    public static final int string_4080 = 4080;

    @StringRes
    public static final int string_4291 = 4291;

    @StringRes
    public static final int string_4275 = 4275;

    @StringRes
    public static final int string_3919 = 3919;

    @StringRes
    public static final int string_4165 = 4165;

    @StringRes
    public static final int string_4177 = 4177;

    @StringRes
    public static final int string_3828 = 3828;

    @StringRes
    public static final int string_4045 = 4045;

    @StringRes
    public static final int string_4284 = 4284;

    @StringRes
    public static final int string_4248 = 4248;

    @StringRes
    public static final int string_3990 = 3990;

    @StringRes
    public static final int string_4007 = 4007;

    @StringRes
    public static final int string_4018 = 4018;

    @StringRes
    public static final int string_4068 = 4068;

    @StringRes
    public static final int string_4058 = 4058;

    @StringRes
    public static final int string_3992 = 3992;

    @StringRes
    public static final int string_4040 = 4040;

    @StringRes
    public static final int string_4154 = 4154;

    @StringRes
    public static final int string_4173 = 4173;

    @StringRes
    public static final int string_4111 = 4111;

    @StringRes
    public static final int string_4037 = 4037;

    @StringRes
    public static final int string_3936 = 3936;

    @StringRes
    public static final int string_4106 = 4106;

    @StringRes
    public static final int string_3892 = 3892;

    @StringRes
    public static final int string_3806 = 3806;

    @StringRes
    public static final int string_4129 = 4129;

    @StringRes
    public static final int string_4153 = 4153;

    @StringRes
    public static final int string_4128 = 4128;

    @StringRes
    public static final int string_4093 = 4093;

    @StringRes
    public static final int string_4313 = 4313;

    @StringRes
    public static final int string_3877 = 3877;

    @StringRes
    public static final int string_4013 = 4013;

    @StringRes
    public static final int string_4277 = 4277;

    @StringRes
    public static final int string_4216 = 4216;

    @StringRes
    public static final int string_3922 = 3922;

    @StringRes
    public static final int string_3950 = 3950;

    @StringRes
    public static final int string_4075 = 4075;

    @StringRes
    public static final int string_3849 = 3849;

    @StringRes
    public static final int string_4049 = 4049;

    @StringRes
    public static final int string_3898 = 3898;

    @StringRes
    public static final int string_3914 = 3914;

    @StringRes
    public static final int string_4254 = 4254;

    @StringRes
    public static final int string_3886 = 3886;

    @StringRes
    public static final int string_4289 = 4289;

    @StringRes
    public static final int string_3803 = 3803;

    @StringRes
    public static final int string_4175 = 4175;

    @StringRes
    public static final int string_3843 = 3843;

    @StringRes
    public static final int string_3988 = 3988;

    @StringRes
    public static final int string_3963 = 3963;

    @StringRes
    public static final int string_3880 = 3880;

    @StringRes
    public static final int string_3875 = 3875;

    @StringRes
    public static final int string_4029 = 4029;

    @StringRes
    public static final int string_4105 = 4105;

    @StringRes
    public static final int string_3940 = 3940;

    @StringRes
    public static final int string_4148 = 4148;

    @StringRes
    public static final int string_3977 = 3977;

    @StringRes
    public static final int string_3813 = 3813;

    @StringRes
    public static final int string_3796 = 3796;

    @StringRes
    public static final int string_3818 = 3818;

    @StringRes
    public static final int string_3888 = 3888;

    @StringRes
    public static final int string_3840 = 3840;

    @StringRes
    public static final int string_4168 = 4168;

    @StringRes
    public static final int string_4017 = 4017;

    @StringRes
    public static final int string_4300 = 4300;

    @StringRes
    public static final int string_4161 = 4161;

    @StringRes
    public static final int string_4158 = 4158;

    @StringRes
    public static final int string_3939 = 3939;

    @StringRes
    public static final int string_3874 = 3874;

    @StringRes
    public static final int string_4132 = 4132;

    @StringRes
    public static final int string_3866 = 3866;

    @StringRes
    public static final int string_4307 = 4307;

    @StringRes
    public static final int string_3832 = 3832;

    @StringRes
    public static final int string_4143 = 4143;

    @StringRes
    public static final int string_3901 = 3901;

    @StringRes
    public static final int string_4262 = 4262;

    @StringRes
    public static final int string_4027 = 4027;

    @StringRes
    public static final int string_4261 = 4261;

    @StringRes
    public static final int string_3996 = 3996;

    @StringRes
    public static final int string_4004 = 4004;

    @StringRes
    public static final int string_3848 = 3848;

    @StringRes
    public static final int string_3993 = 3993;

    @StringRes
    public static final int string_4193 = 4193;

    @StringRes
    public static final int string_3789 = 3789;

    @StringRes
    public static final int string_4086 = 4086;

    @StringRes
    public static final int string_4097 = 4097;

    @StringRes
    public static final int string_4084 = 4084;

    @StringRes
    public static final int string_4100 = 4100;

    @StringRes
    public static final int string_4119 = 4119;

    @StringRes
    public static final int string_4286 = 4286;

    @StringRes
    public static final int string_4301 = 4301;

    @StringRes
    public static final int string_4048 = 4048;

    @StringRes
    public static final int string_4062 = 4062;

    @StringRes
    public static final int string_4251 = 4251;

    @StringRes
    public static final int string_3838 = 3838;

    @StringRes
    public static final int string_3788 = 3788;

    @StringRes
    public static final int string_3948 = 3948;

    @StringRes
    public static final int string_4311 = 4311;

    @StringRes
    public static final int string_3820 = 3820;

    @StringRes
    public static final int string_4116 = 4116;

    @StringRes
    public static final int string_3882 = 3882;

    @StringRes
    public static final int string_4112 = 4112;

    @StringRes
    public static final int string_4043 = 4043;

    @StringRes
    public static final int string_4035 = 4035;

    @StringRes
    public static final int string_3799 = 3799;

    @StringRes
    public static final int string_3897 = 3897;

    @StringRes
    public static final int string_4096 = 4096;

    @StringRes
    public static final int string_4303 = 4303;

    @StringRes
    public static final int string_4065 = 4065;

    @StringRes
    public static final int string_4266 = 4266;

    @StringRes
    public static final int string_3784 = 3784;

    @StringRes
    public static final int string_4273 = 4273;

    @StringRes
    public static final int string_4226 = 4226;

    @StringRes
    public static final int string_3861 = 3861;

    @StringRes
    public static final int string_4031 = 4031;

    @StringRes
    public static final int string_4113 = 4113;

    @StringRes
    public static final int string_4074 = 4074;

    @StringRes
    public static final int string_4265 = 4265;

    @StringRes
    public static final int string_4231 = 4231;

    @StringRes
    public static final int string_4025 = 4025;

    @StringRes
    public static final int string_4219 = 4219;

    @StringRes
    public static final int string_3812 = 3812;

    @StringRes
    public static final int string_4201 = 4201;

    @StringRes
    public static final int string_4020 = 4020;

    @StringRes
    public static final int string_3915 = 3915;

    @StringRes
    public static final int string_3854 = 3854;

    @StringRes
    public static final int string_4178 = 4178;

    @StringRes
    public static final int string_4121 = 4121;

    @StringRes
    public static final int string_3824 = 3824;

        /**
         * Values in this class are not sorted. To check whether a number is already taken, search
         * the whole file for it rather than looking at neighbouring lines.
         */
        @StringRes public static final int stringRes4253 = 4253;
    
        @StringRes public static final int stringRes4137 = 4137;
    
        @StringRes public static final int stringRes4092 = 4092;
    
        @StringRes public static final int stringRes3809 = 3809;
    
        @StringRes public static final int stringRes4102 = 4102;
    
        @StringRes public static final int stringRes3858 = 3858;
    
        @StringRes public static final int stringRes3792 = 3792;
    
        @StringRes public static final int stringRes3961 = 3961;
    
        @StringRes public static final int stringRes4021 = 4021;
    
        @StringRes public static final int stringRes3790 = 3790;
    
        @StringRes public static final int stringRes4131 = 4131;
    
        @StringRes public static final int stringRes4192 = 4192;
    
        @StringRes public static final int stringRes4235 = 4235;
    
        @StringRes public static final int stringRes4181 = 4181;
    
        @StringRes public static final int stringRes3930 = 3930;
    
        @StringRes public static final int stringRes4019 = 4019;
    
        @StringRes public static final int stringRes4278 = 4278;
    
        @StringRes public static final int stringRes3873 = 3873;
    
        @StringRes public static final int stringRes3836 = 3836;
  }

    
    public static final class LayoutResources
    {
        /**
         * This name carries its own value, as every name in this file does. If a value is changed
         * without renaming the field, the name and number no longer match, and anyone searching by
         * number will land on the wrong field.
         */
        @LayoutRes public static final int layoutRes3703 = 3703;
    
        @LayoutRes public static final int layoutRes3701 = 3701;
    
        @LayoutRes public static final int layoutRes3737 = 3737;
    
        @LayoutRes public static final int layoutRes3729 = 3729;
    
        @LayoutRes public static final int layoutRes3539 = 3539;
    
        @LayoutRes public static final int layoutRes3554 = 3554;
    
        @LayoutRes public static final int layoutRes3745 = 3745;
    
        @LayoutRes public static final int layoutRes3596 = 3596;
    
        @LayoutRes public static final int layoutRes3679 = 3679;
    
        @LayoutRes public static final int layoutRes3748 = 3748;
    
        @LayoutRes public static final int layoutRes3553 = 3553;
    
        @LayoutRes public static final int layoutRes3624 = 3624;
    
        @LayoutRes public static final int layoutRes3568 = 3568;
    
        @LayoutRes public static final int layoutRes3546 = 3546;
    
        @LayoutRes public static final int layoutRes3610 = 3610;
    
        @LayoutRes public static final int layoutRes3547 = 3547;
    
        @LayoutRes public static final int layoutRes3567 = 3567;
    
        @LayoutRes public static final int layoutRes3741 = 3741;
    
        @LayoutRes public static final int layoutRes3751 = 3751;
    
        @LayoutRes public static final int layoutRes3616 = 3616;
    
        @LayoutRes public static final int layoutRes3675 = 3675;
    
        @LayoutRes public static final int layoutRes3573 = 3573;
    
        @LayoutRes public static final int layoutRes3659 = 3659;
    
        @LayoutRes public static final int layoutRes3579 = 3579;
    
        @LayoutRes public static final int layoutRes3615 = 3615;
    
        @LayoutRes public static final int layoutRes3695 = 3695;
    
        @LayoutRes public static final int layoutRes3656 = 3656;
    
        @LayoutRes public static final int layoutRes3715 = 3715;
    
        @LayoutRes public static final int layoutRes3614 = 3614;
    
        @LayoutRes public static final int layoutRes3761 = 3761;
    
        @LayoutRes public static final int layoutRes3762 = 3762;
    
        @LayoutRes public static final int layoutRes3571 = 3571;
    
        @LayoutRes public static final int layoutRes3562 = 3562;
    
        @LayoutRes public static final int layoutRes3577 = 3577;
    
        @LayoutRes public static final int layoutRes3540 = 3540;
    
        @LayoutRes public static final int layoutRes3693 = 3693;
    
        @LayoutRes public static final int layoutRes3677 = 3677;
    
        @LayoutRes public static final int layoutRes3713 = 3713;
    
        @LayoutRes public static final int layoutRes3770 = 3770;
    
        @LayoutRes public static final int layoutRes3749 = 3749;
    
        @LayoutRes public static final int layoutRes3746 = 3746;
    
        @LayoutRes public static final int layoutRes3598 = 3598;
    
        @LayoutRes public static final int layoutRes3690 = 3690;
    
        @LayoutRes public static final int layoutRes3671 = 3671;
    
        @LayoutRes public static final int layoutRes3580 = 3580;
    
        @LayoutRes public static final int layoutRes3551 = 3551;
    
        @LayoutRes public static final int layoutRes3640 = 3640;
    
        @LayoutRes public static final int layoutRes3588 = 3588;
    
        @LayoutRes public static final int layoutRes3662 = 3662;
    
        @LayoutRes public static final int layoutRes3583 = 3583;
    
        @LayoutRes public static final int layoutRes3572 = 3572;
    
        @LayoutRes public static final int layoutRes3689 = 3689;
    
        @LayoutRes public static final int layoutRes3769 = 3769;
    
        @LayoutRes public static final int layoutRes3597 = 3597;
    
        @LayoutRes public static final int layoutRes3637 = 3637;
    
        @LayoutRes public static final int layoutRes3678 = 3678;
    
        @LayoutRes public static final int layoutRes3609 = 3609;
    
        @LayoutRes public static final int layoutRes3683 = 3683;
    
        @LayoutRes public static final int layoutRes3747 = 3747;
    
        @LayoutRes public static final int layoutRes3631 = 3631;
    
        @LayoutRes public static final int layoutRes3646 = 3646;
    
        @LayoutRes public static final int layoutRes3556 = 3556;
    
        @LayoutRes public static final int layoutRes3528 = 3528;
    
        @LayoutRes public static final int layoutRes3672 = 3672;
    
        @LayoutRes public static final int layoutRes3722 = 3722;
    
        @LayoutRes public static final int layoutRes3740 = 3740;
    
        @LayoutRes public static final int layoutRes3684 = 3684;
    
        @LayoutRes public static final int layoutRes3754 = 3754;
    
        @LayoutRes public static final int layoutRes3581 = 3581;
    
        @LayoutRes public static final int layoutRes3658 = 3658;
    
        @LayoutRes public static final int layoutRes3743 = 3743;
    
        @LayoutRes public static final int layoutRes3697 = 3697;
    
        @LayoutRes public static final int layoutRes3667 = 3667;
    
        @LayoutRes public static final int layoutRes3669 = 3669;
    
        @LayoutRes public static final int layoutRes3752 = 3752;
    
        @LayoutRes public static final int layoutRes3706 = 3706;
    
        @LayoutRes public static final int layoutRes3712 = 3712;
    
        @LayoutRes public static final int layoutRes3664 = 3664;
    
        @LayoutRes public static final int layoutRes3714 = 3714;
    
        @LayoutRes public static final int layoutRes3576 = 3576;
    
        @LayoutRes public static final int layoutRes3633 = 3633;
    
        @LayoutRes public static final int layoutRes3674 = 3674;
    
        @LayoutRes public static final int layoutRes3602 = 3602;
    
        @LayoutRes public static final int layoutRes3592 = 3592;
    
        @LayoutRes public static final int layoutRes3653 = 3653;
    
        @LayoutRes public static final int layoutRes3691 = 3691;
    
        @LayoutRes public static final int layoutRes3533 = 3533;
    
        @LayoutRes public static final int layoutRes3756 = 3756;
    
        @LayoutRes public static final int layoutRes3627 = 3627;
    
        @LayoutRes public static final int layoutRes3735 = 3735;
    
        @LayoutRes public static final int layoutRes3537 = 3537;
    
        @LayoutRes public static final int layoutRes3702 = 3702;
    
        @LayoutRes public static final int layoutRes3688 = 3688;
    
        @LayoutRes public static final int layoutRes3730 = 3730;
    
        @LayoutRes public static final int layoutRes3663 = 3663;
    
        @LayoutRes public static final int layoutRes3716 = 3716;
    
        @LayoutRes public static final int layoutRes3666 = 3666;
    
        @LayoutRes public static final int layoutRes3591 = 3591;
    
        @LayoutRes public static final int layoutRes3636 = 3636;
    
        @LayoutRes public static final int layoutRes3755 = 3755;
    
        @LayoutRes public static final int layoutRes3768 = 3768;
    
        @LayoutRes public static final int layoutRes3657 = 3657;
    
        @LayoutRes public static final int layoutRes3603 = 3603;
    
        @LayoutRes public static final int layoutRes3654 = 3654;
    
        @LayoutRes public static final int layoutRes3744 = 3744;
    
        @LayoutRes public static final int layoutRes3561 = 3561;
    
        @LayoutRes public static final int layoutRes3732 = 3732;
    
        @LayoutRes public static final int layoutRes3569 = 3569;
    
        @LayoutRes public static final int layoutRes3618 = 3618;
    
        @LayoutRes public static final int layoutRes3650 = 3650;
    
        @LayoutRes public static final int layoutRes3731 = 3731;
    
        @LayoutRes public static final int layoutRes3680 = 3680;
    
        @LayoutRes public static final int layoutRes3711 = 3711;
    
        @LayoutRes public static final int layoutRes3673 = 3673;
    
        @LayoutRes public static final int layoutRes3774 = 3774;
    
        @LayoutRes public static final int layoutRes3655 = 3655;
    
        @LayoutRes public static final int layoutRes3699 = 3699;
    
        @LayoutRes public static final int layoutRes3587 = 3587;
    
        @LayoutRes public static final int layoutRes3642 = 3642;
    
        @LayoutRes public static final int layoutRes3698 = 3698;
    
        @LayoutRes public static final int layoutRes3641 = 3641;
    
        @LayoutRes public static final int layoutRes3652 = 3652;
    
        @LayoutRes public static final int layoutRes3705 = 3705;
    
        @LayoutRes public static final int layoutRes3543 = 3543;
    
        @LayoutRes public static final int layoutRes3560 = 3560;
    
        @LayoutRes public static final int layoutRes3599 = 3599;
    
        @LayoutRes public static final int layoutRes3708 = 3708;
    
        @LayoutRes public static final int layoutRes3563 = 3563;
    
        @LayoutRes public static final int layoutRes3710 = 3710;
    
        @LayoutRes public static final int layoutRes3733 = 3733;
    
        @LayoutRes public static final int layoutRes3605 = 3605;
    
        @LayoutRes public static final int layoutRes3529 = 3529;
    
        @LayoutRes public static final int layoutRes3575 = 3575;
    
        @LayoutRes public static final int layoutRes3727 = 3727;
    
        @LayoutRes public static final int layoutRes3724 = 3724;
    
        @LayoutRes public static final int layoutRes3651 = 3651;
    
        @LayoutRes public static final int layoutRes3593 = 3593;
    
        @LayoutRes public static final int layoutRes3622 = 3622;
    
        @LayoutRes public static final int layoutRes3718 = 3718;
    
        @LayoutRes public static final int layoutRes3541 = 3541;
    
        @LayoutRes public static final int layoutRes3719 = 3719;
    
        @LayoutRes public static final int layoutRes3687 = 3687;
    
        @LayoutRes public static final int layoutRes3544 = 3544;
    
        @LayoutRes public static final int layoutRes3648 = 3648;
    
        @LayoutRes public static final int layoutRes3772 = 3772;
    
        @LayoutRes public static final int layoutRes3649 = 3649;
    
        @LayoutRes public static final int layoutRes3601 = 3601;
    
        @LayoutRes public static final int layoutRes3726 = 3726;
    
        @LayoutRes public static final int layoutRes3611 = 3611;
    
        @LayoutRes public static final int layoutRes3606 = 3606;
    
        @LayoutRes public static final int layoutRes3721 = 3721;
    
        @LayoutRes public static final int layoutRes3531 = 3531;
    
        @LayoutRes public static final int layoutRes3725 = 3725;
    
        @LayoutRes public static final int layoutRes3590 = 3590;
    
        @LayoutRes public static final int layoutRes3613 = 3613;
    
        @LayoutRes public static final int layoutRes3548 = 3548;
    
        @LayoutRes public static final int layoutRes3630 = 3630;
    
        @LayoutRes public static final int layoutRes3617 = 3617;
    
        @LayoutRes public static final int layoutRes3704 = 3704;
    
        @LayoutRes public static final int layoutRes3670 = 3670;
    
        @LayoutRes public static final int layoutRes3728 = 3728;
    
        @LayoutRes public static final int layoutRes3758 = 3758;
    
        @LayoutRes public static final int layoutRes3720 = 3720;
    
        @LayoutRes public static final int layoutRes3585 = 3585;
    
        @LayoutRes public static final int layoutRes3717 = 3717;
    
        @LayoutRes public static final int layoutRes3557 = 3557;
    
        @LayoutRes public static final int layoutRes3635 = 3635;
    
        @LayoutRes public static final int layoutRes3550 = 3550;
    
        @LayoutRes public static final int layoutRes3760 = 3760;
    
        @LayoutRes public static final int layoutRes3608 = 3608;
    
        @LayoutRes public static final int layoutRes3757 = 3757;
    
        @LayoutRes public static final int layoutRes3645 = 3645;
    
        @LayoutRes public static final int layoutRes3625 = 3625;
    
        @LayoutRes public static final int layoutRes3700 = 3700;
    
        @LayoutRes public static final int layoutRes3532 = 3532;
    
        @LayoutRes public static final int layoutRes3629 = 3629;
    
        @LayoutRes public static final int layoutRes3565 = 3565;
    
        @LayoutRes public static final int layoutRes3639 = 3639;
    
        @LayoutRes public static final int layoutRes3681 = 3681;
    
        @LayoutRes public static final int layoutRes3776 = 3776;
    
        @LayoutRes public static final int layoutRes3692 = 3692;
    
        @LayoutRes public static final int layoutRes3665 = 3665;
    
        @LayoutRes public static final int layoutRes3574 = 3574;
    
        @LayoutRes public static final int layoutRes3736 = 3736;
    
        @LayoutRes public static final int layoutRes3753 = 3753;
    
        @LayoutRes public static final int layoutRes3764 = 3764;
    
        @LayoutRes public static final int layoutRes3738 = 3738;
    
        @LayoutRes public static final int layoutRes3682 = 3682;
    
        @LayoutRes public static final int layoutRes3638 = 3638;
    
        @LayoutRes public static final int layoutRes3552 = 3552;
    
        @LayoutRes public static final int layoutRes3623 = 3623;
    
        @LayoutRes public static final int layoutRes3759 = 3759;
    
        @LayoutRes public static final int layoutRes3668 = 3668;
    
        @LayoutRes public static final int layoutRes3696 = 3696;
    
        @LayoutRes public static final int layoutRes3595 = 3595;
    
        @LayoutRes public static final int layoutRes3644 = 3644;
    
        @LayoutRes public static final int layoutRes3660 = 3660;
    
        @LayoutRes public static final int layoutRes3632 = 3632;
    
        @LayoutRes public static final int layoutRes3549 = 3549;
    
        @LayoutRes public static final int layoutRes3589 = 3589;
    
        @LayoutRes public static final int layoutRes3734 = 3734;
    
        @LayoutRes public static final int layoutRes3709 = 3709;
    
        @LayoutRes public static final int layoutRes3626 = 3626;
    
        @LayoutRes public static final int layoutRes3621 = 3621;
    
        @LayoutRes public static final int layoutRes3775 = 3775;
    
        @LayoutRes public static final int layoutRes3686 = 3686;
    
        @LayoutRes public static final int layoutRes3723 = 3723;
    
        @LayoutRes public static final int layoutRes3559 = 3559;
    
        @LayoutRes public static final int layoutRes3542 = 3542;
    
        @LayoutRes public static final int layoutRes3564 = 3564;
    
        @LayoutRes public static final int layoutRes3634 = 3634;
    
        @LayoutRes public static final int layoutRes3586 = 3586;
    
        @LayoutRes public static final int layoutRes3763 = 3763;
    
        @LayoutRes public static final int layoutRes3685 = 3685;
    
        @LayoutRes public static final int layoutRes3620 = 3620;
    
        @LayoutRes public static final int layoutRes3612 = 3612;
    
        @LayoutRes public static final int layoutRes3578 = 3578;
    
        @LayoutRes public static final int layoutRes3647 = 3647;
    
        @LayoutRes public static final int layoutRes3773 = 3773;
    
        @LayoutRes public static final int layoutRes3742 = 3742;
    
        @LayoutRes public static final int layoutRes3750 = 3750;
    
        @LayoutRes public static final int layoutRes3594 = 3594;
    
        @LayoutRes public static final int layoutRes3739 = 3739;
    
        @LayoutRes public static final int layoutRes3535 = 3535;
    
        @LayoutRes public static final int layoutRes3584 = 3584;
    
        @LayoutRes public static final int layoutRes3534 = 3534;
    
        @LayoutRes public static final int layoutRes3694 = 3694;
    
        @LayoutRes public static final int layoutRes3566 = 3566;
    
        @LayoutRes public static final int layoutRes3628 = 3628;
    
        @LayoutRes public static final int layoutRes3545 = 3545;
    
        @LayoutRes public static final int layoutRes3643 = 3643;
    
        @LayoutRes public static final int layoutRes3530 = 3530;
    
        @LayoutRes public static final int layoutRes3607 = 3607;
    
        @LayoutRes public static final int layoutRes3777 = 3777;
    
        @LayoutRes public static final int layoutRes3771 = 3771;
    
        @LayoutRes public static final int layoutRes3558 = 3558;
    
        @LayoutRes public static final int layoutRes3766 = 3766;
    
        @LayoutRes public static final int layoutRes3661 = 3661;
    
        @LayoutRes public static final int layoutRes3600 = 3600;
    
        @LayoutRes public static final int layoutRes3570 = 3570;
    
        @LayoutRes public static final int layoutRes3555 = 3555;
    
        @LayoutRes public static final int layoutRes3604 = 3604;
    
        @LayoutRes public static final int layoutRes3538 = 3538;
    
        @LayoutRes public static final int layoutRes3707 = 3707;
    
        @LayoutRes public static final int layoutRes3767 = 3767;
    
        @LayoutRes public static final int layoutRes3536 = 3536;
    
        @LayoutRes public static final int layoutRes3676 = 3676;
    
        @LayoutRes public static final int layoutRes3765 = 3765;
    
        @LayoutRes public static final int layoutRes3619 = 3619;
    
        @LayoutRes public static final int layoutRes3582 = 3582;
    }

    
    /**
     * Integer resource IDs. They run from 3501 to 3527 with no gaps: 27 fields, and 3527 - 3501 +
     * 1 = 27. No value overlaps the layout range, which starts at 3528, so a layout ID and an
     * integer ID can never be confused by value alone. Any new entry should take a number outside
     * every range already in use in this file.
     */
    public static final class IntegerResources
    {
        /**
         * These constants are resource IDs, not the integer values themselves. To get the stored
         * number, a caller has to resolve the ID through the Resources API. Using the ID directly
         * as a count or a size would give the wrong result.
         */
        @IntegerRes public static final int integerRes3512 = 3512;
    
        @IntegerRes public static final int integerRes3527 = 3527;
    
        @IntegerRes public static final int integerRes3526 = 3526;
    
        @IntegerRes public static final int integerRes3519 = 3519;
    
        @IntegerRes public static final int integerRes3520 = 3520;
    
        @IntegerRes public static final int integerRes3513 = 3513;
    
        @IntegerRes public static final int integerRes3524 = 3524;
    
        @IntegerRes public static final int integerRes3501 = 3501;
    
        @IntegerRes public static final int integerRes3506 = 3506;
    
        @IntegerRes public static final int integerRes3510 = 3510;
    
        @IntegerRes public static final int integerRes3516 = 3516;
    
        @IntegerRes public static final int integerRes3502 = 3502;
    
        @IntegerRes public static final int integerRes3514 = 3514;
    
        @IntegerRes public static final int integerRes3517 = 3517;
    
        @IntegerRes public static final int integerRes3504 = 3504;
    
        @IntegerRes public static final int integerRes3521 = 3521;
    
        @IntegerRes public static final int integerRes3523 = 3523;
    
        @IntegerRes public static final int integerRes3505 = 3505;
    
        @IntegerRes public static final int integerRes3525 = 3525;
    
        @IntegerRes public static final int integerRes3522 = 3522;
    
        @IntegerRes public static final int integerRes3515 = 3515;
    
        @IntegerRes public static final int integerRes3508 = 3508;
    
        @IntegerRes public static final int integerRes3507 = 3507;
    
        @IntegerRes public static final int integerRes3518 = 3518;
    
        @IntegerRes public static final int integerRes3503 = 3503;
    
        @IntegerRes public static final int integerRes3511 = 3511;
    
        @IntegerRes public static final int integerRes3509 = 3509;
    }

    
    /**
     * Plurals IDs. They fill 3779 to 3781, which sits between the menu ID 3778 and the start of
     * the string range. A plurals resource is resolved together with a quantity, so the same ID
     * can produce different text for different counts.
     */
    public static final class PluralsResources
    {
        /**
         * Like every ID here, this one means nothing on its own. Text comes out only when it is
         * resolved through a quantity-aware lookup, so a plain string lookup is the wrong call for
         * it.
         */
        @PluralsRes public static final int pluralsRes3779 = 3779;
    
        @PluralsRes public static final int pluralsRes3780 = 3780;
    
        @PluralsRes public static final int pluralsRes3781 = 3781;
    }

    
    /**
     * The menu ID 3778 sits right after the highest layout ID, 3777, and right before the first
     * plurals ID, 3779. Taken together, layouts, menu and plurals fill 3528 to 3781 without a gap,
     * so there is no free number inside that span.
     */
    public static final class MenuResources
    {
        @MenuRes public static final int menuRes3778 = 3778;
    }


    /**
     * Holder for view id constants under the ViewIds name. It is a static nested class, so
     * it needs no ResourceIds instance, and it is final, so it cannot be subclassed. Each field is
     * a public static final int set to a literal, which makes it a compile-time constant. Java
     * copies such constants into every class that reads them, so after a value changes, every
     * caller must be recompiled to see the new number. Each field's name ends in its own value, so
     * change the name together with the value or the two will disagree.
     */
    public static final class ViewIds {
        @IdRes
        public static final int viewId3351 = 3351;

        /**
         * Each constant here follows the same pattern as the first one: the annotation, then a
         * literal equal to the number in the name.
         */
        @IdRes
        public static final int viewId2848 = 2848;

        @IdRes
        public static final int viewId2846 = 2846;

        @IdRes
        public static final int viewId3472 = 3472;

        @IdRes
        public static final int viewId2998 = 2998;

        @IdRes
        public static final int viewId3138 = 3138;

        @IdRes
        public static final int viewId3406 = 3406;

        @IdRes
        public static final int viewId2882 = 2882;

        @IdRes
        public static final int viewId2874 = 2874;

        @IdRes
        public static final int viewId3140 = 3140;

        @IdRes
        public static final int viewId2963 = 2963;

        @IdRes
        public static final int viewId3347 = 3347;

        @IdRes
        public static final int viewId3100 = 3100;

        @IdRes
        public static final int viewId3085 = 3085;

        @IdRes
        public static final int viewId2970 = 2970;

        @IdRes
        public static final int viewId3041 = 3041;

        @IdRes
        public static final int viewId3062 = 3062;

        @IdRes
        public static final int viewId2684 = 2684;

        @IdRes
        public static final int viewId3333 = 3333;

        @IdRes
        public static final int viewId2699 = 2699;

        @IdRes
        public static final int viewId3250 = 3250;

        @IdRes
        public static final int viewId2890 = 2890;

        @IdRes
        public static final int viewId3131 = 3131;

        @IdRes
        public static final int viewId2944 = 2944;

        @IdRes
        public static final int viewId2943 = 2943;

        @IdRes
        public static final int viewId3134 = 3134;

        @IdRes
        public static final int viewId2741 = 2741;

        @IdRes
        public static final int viewId3421 = 3421;

        @IdRes
        public static final int viewId3323 = 3323;

        @IdRes
        public static final int viewId3354 = 3354;

        @IdRes
        public static final int viewId3330 = 3330;

        @IdRes
        public static final int viewId2824 = 2824;

        @IdRes
        public static final int viewId3432 = 3432;

        @IdRes
        public static final int viewId2972 = 2972;

        @IdRes
        public static final int viewId3015 = 3015;

        @IdRes
        public static final int viewId3477 = 3477;

        @IdRes
        public static final int viewId2893 = 2893;

        @IdRes
        public static final int viewId3105 = 3105;

        @IdRes
        public static final int viewId3013 = 3013;

        @IdRes
        public static final int viewId2698 = 2698;

        @IdRes
        public static final int viewId3120 = 3120;

        @IdRes
        public static final int viewId3268 = 3268;

        @IdRes
        public static final int viewId2969 = 2969;

        @IdRes
        public static final int viewId3132 = 3132;

        @IdRes
        public static final int viewId2769 = 2769;

        @IdRes
        public static final int viewId3423 = 3423;

        @IdRes
        public static final int viewId2713 = 2713;

        @IdRes
        public static final int viewId3474 = 3474;

        @IdRes
        public static final int viewId2691 = 2691;

        @IdRes
        public static final int viewId3079 = 3079;

        @IdRes
        public static final int viewId3118 = 3118;

        @IdRes
        public static final int viewId3193 = 3193;

        @IdRes
        public static final int viewId3373 = 3373;

        @IdRes
        public static final int viewId3481 = 3481;

        @IdRes
        public static final int viewId3328 = 3328;

        @IdRes
        public static final int viewId3350 = 3350;

        @IdRes
        public static final int viewId3233 = 3233;

        @IdRes
        public static final int viewId2958 = 2958;

        @IdRes
        public static final int viewId2755 = 2755;

        @IdRes
        public static final int viewId3483 = 3483;

        @IdRes
        public static final int viewId2968 = 2968;

        @IdRes
        public static final int viewId3470 = 3470;

        @IdRes
        public static final int viewId2692 = 2692;

        @IdRes
        public static final int viewId2712 = 2712;

        @IdRes
        public static final int viewId2886 = 2886;

        @IdRes
        public static final int viewId2976 = 2976;

        @IdRes
        public static final int viewId3297 = 3297;

        @IdRes
        public static final int viewId3294 = 3294;

        @IdRes
        public static final int viewId2896 = 2896;

        @IdRes
        public static final int viewId3272 = 3272;

        @IdRes
        public static final int viewId3399 = 3399;

        @IdRes
        public static final int viewId2957 = 2957;

        @IdRes
        public static final int viewId3408 = 3408;

        @IdRes
        public static final int viewId3299 = 3299;

        @IdRes
        public static final int viewId3306 = 3306;

        @IdRes
        public static final int viewId3459 = 3459;

        @IdRes
        public static final int viewId3054 = 3054;

        @IdRes
        public static final int viewId2761 = 2761;

        @IdRes
        public static final int viewId2933 = 2933;

        @IdRes
        public static final int viewId3037 = 3037;

        @IdRes
        public static final int viewId3184 = 3184;

        @IdRes
        public static final int viewId2820 = 2820;

        @IdRes
        public static final int viewId2718 = 2718;

        @IdRes
        public static final int viewId3128 = 3128;

        @IdRes
        public static final int viewId3372 = 3372;

        @IdRes
        public static final int viewId3216 = 3216;

        @IdRes
        public static final int viewId3186 = 3186;

        @IdRes
        public static final int viewId3033 = 3033;

        @IdRes
        public static final int viewId3127 = 3127;

        @IdRes
        public static final int viewId2804 = 2804;

        @IdRes
        public static final int viewId2724 = 2724;

        @IdRes
        public static final int viewId3190 = 3190;

        @IdRes
        public static final int viewId3231 = 3231;

        @IdRes
        public static final int viewId2760 = 2760;

        @IdRes
        public static final int viewId3427 = 3427;

        @IdRes
        public static final int viewId3259 = 3259;

        @IdRes
        public static final int viewId2840 = 2840;

        @IdRes
        public static final int viewId2801 = 2801;

        @IdRes
        public static final int viewId3418 = 3418;

        @IdRes
        public static final int viewId2860 = 2860;

        @IdRes
        public static final int viewId3458 = 3458;

        @IdRes
        public static final int viewId3133 = 3133;

        @IdRes
        public static final int viewId2759 = 2759;

        @IdRes
        public static final int viewId3067 = 3067;

        @IdRes
        public static final int viewId3155 = 3155;

        @IdRes
        public static final int viewId3123 = 3123;

        @IdRes
        public static final int viewId3430 = 3430;

        @IdRes
        public static final int viewId2906 = 2906;

        @IdRes
        public static final int viewId3275 = 3275;

        @IdRes
        public static final int viewId2907 = 2907;

        @IdRes
        public static final int viewId3385 = 3385;

        @IdRes
        public static final int viewId3009 = 3009;

        @IdRes
        public static final int viewId3469 = 3469;

        @IdRes
        public static final int viewId3445 = 3445;

        @IdRes
        public static final int viewId3338 = 3338;

        @IdRes
        public static final int viewId3091 = 3091;

        @IdRes
        public static final int viewId2716 = 2716;

        @IdRes
        public static final int viewId2992 = 2992;

        @IdRes
        public static final int viewId3158 = 3158;

        @IdRes
        public static final int viewId3316 = 3316;

        @IdRes
        public static final int viewId3106 = 3106;

        @IdRes
        public static final int viewId3283 = 3283;

        @IdRes
        public static final int viewId3051 = 3051;

        @IdRes
        public static final int viewId3181 = 3181;

        @IdRes
        public static final int viewId2707 = 2707;

        @IdRes
        public static final int viewId2722 = 2722;

        @IdRes
        public static final int viewId2925 = 2925;

        @IdRes
        public static final int viewId3208 = 3208;

        @IdRes
        public static final int viewId3248 = 3248;

        @IdRes
        public static final int viewId3016 = 3016;

        @IdRes
        public static final int viewId3211 = 3211;

        @IdRes
        public static final int viewId2685 = 2685;

        @IdRes
        public static final int viewId2838 = 2838;

        @IdRes
        public static final int viewId3317 = 3317;

        @IdRes
        public static final int viewId3281 = 3281;

        @IdRes
        public static final int viewId2822 = 2822;

        @IdRes
        public static final int viewId2858 = 2858;

        @IdRes
        public static final int viewId2915 = 2915;

        @IdRes
        public static final int viewId3353 = 3353;

        @IdRes
        public static final int viewId2894 = 2894;

        @IdRes
        public static final int viewId3150 = 3150;

        @IdRes
        public static final int viewId2891 = 2891;

        @IdRes
        public static final int viewId3074 = 3074;

        @IdRes
        public static final int viewId3359 = 3359;

        @IdRes
        public static final int viewId3090 = 3090;

        @IdRes
        public static final int viewId3308 = 3308;

        @IdRes
        public static final int viewId2743 = 2743;

        @IdRes
        public static final int viewId3341 = 3341;

        @IdRes
        public static final int viewId2835 = 2835;

        @IdRes
        public static final int viewId3206 = 3206;

        @IdRes
        public static final int viewId3025 = 3025;

        @IdRes
        public static final int viewId2816 = 2816;

        @IdRes
        public static final int viewId2725 = 2725;

        @IdRes
        public static final int viewId2696 = 2696;

        @IdRes
        public static final int viewId2785 = 2785;

        @IdRes
        public static final int viewId2733 = 2733;

        @IdRes
        public static final int viewId3265 = 3265;

        @IdRes
        public static final int viewId2807 = 2807;

        @IdRes
        public static final int viewId3390 = 3390;

        @IdRes
        public static final int viewId3035 = 3035;

        @IdRes
        public static final int viewId2990 = 2990;

        @IdRes
        public static final int viewId2728 = 2728;

        @IdRes
        public static final int viewId2717 = 2717;

        @IdRes
        public static final int viewId3321 = 3321;

        @IdRes
        public static final int viewId3393 = 3393;

        @IdRes
        public static final int viewId2834 = 2834;

        @IdRes
        public static final int viewId3426 = 3426;

        @IdRes
        public static final int viewId3379 = 3379;

        @IdRes
        public static final int viewId3488 = 3488;

        @IdRes
        public static final int viewId2967 = 2967;

        @IdRes
        public static final int viewId3082 = 3082;

        @IdRes
        public static final int viewId3161 = 3161;

        @IdRes
        public static final int viewId3070 = 3070;

        @IdRes
        public static final int viewId3042 = 3042;

        @IdRes
        public static final int viewId3001 = 3001;

        @IdRes
        public static final int viewId3112 = 3112;

        @IdRes
        public static final int viewId2914 = 2914;

        @IdRes
        public static final int viewId3167 = 3167;

        @IdRes
        public static final int viewId2742 = 2742;

        @IdRes
        public static final int viewId3176 = 3176;

        @IdRes
        public static final int viewId3203 = 3203;

        @IdRes
        public static final int viewId2782 = 2782;

        @IdRes
        public static final int viewId2823 = 2823;

        @IdRes
        public static final int viewId3242 = 3242;

        @IdRes
        public static final int viewId2754 = 2754;

        @IdRes
        public static final int viewId2828 = 2828;

        @IdRes
        public static final int viewId3209 = 3209;

        @IdRes
        public static final int viewId3173 = 3173;

        @IdRes
        public static final int viewId3218 = 3218;

        @IdRes
        public static final int viewId2892 = 2892;

        @IdRes
        public static final int viewId3288 = 3288;

        @IdRes
        public static final int viewId2981 = 2981;

        @IdRes
        public static final int viewId3032 = 3032;

        @IdRes
        public static final int viewId2776 = 2776;

        @IdRes
        public static final int viewId3499 = 3499;

        @IdRes
        public static final int viewId3438 = 3438;

        @IdRes
        public static final int viewId3381 = 3381;

        @IdRes
        public static final int viewId3174 = 3174;

        @IdRes
        public static final int viewId3224 = 3224;

        @IdRes
        public static final int viewId3165 = 3165;

        @IdRes
        public static final int viewId3243 = 3243;

        @IdRes
        public static final int viewId2952 = 2952;

        @IdRes
        public static final int viewId3017 = 3017;

        @IdRes
        public static final int viewId3475 = 3475;

        @IdRes
        public static final int viewId2791 = 2791;

        @IdRes
        public static final int viewId3221 = 3221;

        @IdRes
        public static final int viewId3121 = 3121;

        @IdRes
        public static final int viewId3413 = 3413;

        @IdRes
        public static final int viewId2701 = 2701;

        @IdRes
        public static final int viewId3129 = 3129;

        @IdRes
        public static final int viewId2960 = 2960;

        @IdRes
        public static final int viewId2673 = 2673;

        @IdRes
        public static final int viewId3213 = 3213;

        @IdRes
        public static final int viewId3114 = 3114;

        @IdRes
        public static final int viewId3200 = 3200;

        @IdRes
        public static final int viewId2978 = 2978;

        @IdRes
        public static final int viewId2945 = 2945;

        @IdRes
        public static final int viewId3295 = 3295;

        @IdRes
        public static final int viewId3448 = 3448;

        @IdRes
        public static final int viewId3031 = 3031;

        @IdRes
        public static final int viewId3412 = 3412;

        @IdRes
        public static final int viewId3267 = 3267;

        @IdRes
        public static final int viewId2817 = 2817;

        @IdRes
        public static final int viewId2867 = 2867;

        @IdRes
        public static final int viewId2885 = 2885;

        @IdRes
        public static final int viewId3348 = 3348;

        @IdRes
        public static final int viewId3403 = 3403;

        @IdRes
        public static final int viewId2829 = 2829;

        @IdRes
        public static final int viewId2899 = 2899;

        @IdRes
        public static final int viewId2726 = 2726;

        @IdRes
        public static final int viewId3327 = 3327;

        @IdRes
        public static final int viewId3419 = 3419;

        @IdRes
        public static final int viewId2803 = 2803;

        @IdRes
        public static final int viewId2888 = 2888;

        @IdRes
        public static final int viewId2842 = 2842;

        @IdRes
        public static final int viewId3324 = 3324;

        @IdRes
        public static final int viewId2812 = 2812;

        @IdRes
        public static final int viewId3416 = 3416;

        @IdRes
        public static final int viewId3296 = 3296;

        @IdRes
        public static final int viewId2814 = 2814;

        @IdRes
        public static final int viewId3377 = 3377;

        @IdRes
        public static final int viewId2897 = 2897;

        @IdRes
        public static final int viewId3450 = 3450;

        @IdRes
        public static final int viewId3495 = 3495;

        @IdRes
        public static final int viewId3303 = 3303;

        @IdRes
        public static final int viewId2851 = 2851;

        @IdRes
        public static final int viewId2962 = 2962;

        @IdRes
        public static final int viewId3302 = 3302;

        @IdRes
        public static final int viewId2857 = 2857;

        @IdRes
        public static final int viewId3391 = 3391;

        @IdRes
        public static final int viewId3374 = 3374;

        @IdRes
        public static final int viewId3116 = 3116;

        @IdRes
        public static final int viewId3008 = 3008;

        @IdRes
        public static final int viewId3212 = 3212;

        @IdRes
        public static final int viewId3415 = 3415;

        @IdRes
        public static final int viewId2809 = 2809;

        @IdRes
        public static final int viewId3113 = 3113;

        @IdRes
        public static final int viewId3137 = 3137;

        @IdRes
        public static final int viewId3229 = 3229;

        @IdRes
        public static final int viewId2859 = 2859;

        @IdRes
        public static final int viewId3479 = 3479;

        @IdRes
        public static final int viewId3053 = 3053;

        @IdRes
        public static final int viewId2721 = 2721;

        @IdRes
        public static final int viewId3398 = 3398;

        @IdRes
        public static final int viewId2778 = 2778;

        @IdRes
        public static final int viewId2819 = 2819;

        @IdRes
        public static final int viewId2747 = 2747;

        @IdRes
        public static final int viewId3146 = 3146;

        @IdRes
        public static final int viewId3395 = 3395;

        @IdRes
        public static final int viewId2737 = 2737;

        @IdRes
        public static final int viewId2994 = 2994;

        @IdRes
        public static final int viewId3162 = 3162;

        @IdRes
        public static final int viewId3493 = 3493;

        @IdRes
        public static final int viewId2974 = 2974;

        @IdRes
        public static final int viewId3207 = 3207;

        @IdRes
        public static final int viewId2798 = 2798;

        @IdRes
        public static final int viewId3171 = 3171;

        @IdRes
        public static final int viewId2954 = 2954;

        @IdRes
        public static final int viewId3443 = 3443;

        @IdRes
        public static final int viewId3197 = 3197;

        @IdRes
        public static final int viewId2836 = 2836;

        @IdRes
        public static final int viewId3293 = 3293;

        @IdRes
        public static final int viewId2937 = 2937;

        @IdRes
        public static final int viewId3188 = 3188;

        @IdRes
        public static final int viewId3061 = 3061;

        @IdRes
        public static final int viewId2955 = 2955;

        @IdRes
        public static final int viewId2678 = 2678;

        @IdRes
        public static final int viewId2901 = 2901;

        @IdRes
        public static final int viewId2772 = 2772;

        @IdRes
        public static final int viewId3392 = 3392;

        @IdRes
        public static final int viewId3151 = 3151;

        @IdRes
        public static final int viewId2880 = 2880;

        @IdRes
        public static final int viewId3238 = 3238;

        @IdRes
        public static final int viewId2989 = 2989;

        @IdRes
        public static final int viewId3264 = 3264;

        @IdRes
        public static final int viewId3462 = 3462;

        @IdRes
        public static final int viewId2682 = 2682;

        @IdRes
        public static final int viewId2847 = 2847;

        @IdRes
        public static final int viewId3040 = 3040;

        @IdRes
        public static final int viewId3172 = 3172;

        @IdRes
        public static final int viewId3077 = 3077;

        @IdRes
        public static final int viewId3214 = 3214;

        @IdRes
        public static final int viewId3111 = 3111;

        @IdRes
        public static final int viewId3492 = 3492;

        @IdRes
        public static final int viewId3289 = 3289;

        @IdRes
        public static final int viewId2973 = 2973;

        @IdRes
        public static final int viewId3449 = 3449;

        @IdRes
        public static final int viewId3428 = 3428;

        @IdRes
        public static final int viewId3228 = 3228;

        @IdRes
        public static final int viewId2833 = 2833;

        @IdRes
        public static final int viewId2875 = 2875;

        @IdRes
        public static final int viewId2808 = 2808;

        @IdRes
        public static final int viewId3260 = 3260;

        @IdRes
        public static final int viewId2861 = 2861;

        @IdRes
        public static final int viewId3247 = 3247;

        @IdRes
        public static final int viewId2811 = 2811;

        @IdRes
        public static final int viewId3086 = 3086;

        @IdRes
        public static final int viewId2736 = 2736;

        @IdRes
        public static final int viewId2781 = 2781;

        @IdRes
        public static final int viewId3097 = 3097;

        @IdRes
        public static final int viewId3154 = 3154;

        @IdRes
        public static final int viewId3318 = 3318;

        @IdRes
        public static final int viewId3464 = 3464;

        @IdRes
        public static final int viewId2938 = 2938;

        @IdRes
        public static final int viewId2900 = 2900;

        @IdRes
        public static final int viewId3375 = 3375;

        @IdRes
        public static final int viewId3135 = 3135;

        @IdRes
        public static final int viewId3261 = 3261;

        @IdRes
        public static final int viewId3497 = 3497;

        @IdRes
        public static final int viewId3325 = 3325;

        @IdRes
        public static final int viewId3396 = 3396;

        @IdRes
        public static final int viewId3451 = 3451;

		@IdRes
		public static final int 平等正信敬自公平 = 3215;

		@IdRes
		public static final int 平自富主 = 3425;

		@IdRes
		public static final int 平诚国治强爱 = 2913;

		@IdRes
		public static final int 平诚富善正主敬富 = 3409;

		@IdRes
		public static final int 平诚等正正法友谐国 = 3329;

		@IdRes
		public static final int 平谐民善业爱信 = 2930;

		@IdRes
		public static final int 强业善 = 3219;

		@IdRes
		public static final int 强业国强谐诚治爱 = 3360;

		@IdRes
		public static final int 强业文正信明正 = 2932;

		@IdRes
		public static final int 强业等谐诚谐强强 = 2802;

		@IdRes
		public static final int 强公平爱爱业 = 2748;

		@IdRes
		public static final int 强和 = 3291;

		@IdRes
		public static final int 强和由善善治 = 2980;

		@IdRes
		public static final int 强和诚敬文等诚富 = 3099;

		@IdRes
		public static final int 强国自主由治谐主 = 3103;

		@IdRes
		public static final int 强富平强善业自国 = 3389;

		@IdRes
		public static final int 强富明治 = 3093;

		@IdRes
		public static final int 强强民公和诚国自 = 2799;

		@IdRes
		public static final int 强敬诚主友敬爱正 = 3088;

		@IdRes
		public static final int 强文爱明爱 = 3339;

		@IdRes
		public static final int 强明诚明主正 = 3273;

		@IdRes
		public static final int 强正 = 2948;

		@IdRes
		public static final int 强民 = 2889;

		@IdRes
		public static final int 强民业敬爱 = 3253;

		@IdRes
		public static final int 强民和治友谐强 = 3237;

		@IdRes
		public static final int 强治友主 = 3365;

		@IdRes
		public static final int 强法 = 3473;

		@IdRes
		public static final int 强法和等友业信信自 = 2706;

		@IdRes
		public static final int 强由富 = 3076;

		@IdRes
		public static final int 强由爱友平治民由友 = 2877;

		@IdRes
		public static final int 强等强主爱谐明文和 = 2942;

		@IdRes
		public static final int 强等等自谐 = 3457;

		@IdRes
		public static final int 强自主治主 = 2714;

		@IdRes
		public static final int 强自主诚由爱治主 = 3160;

		@IdRes
		public static final int 强自敬等爱 = 3471;

		@IdRes
		public static final int 强自明治平自主 = 2999;

		@IdRes
		public static final int 强诚和 = 3249;

		@IdRes
		public static final int 强诚和治民 = 3282;

		@IdRes
		public static final int 强诚民等由主业 = 2986;

		@IdRes
		public static final int 强谐法谐民 = 3407;

		@IdRes
		public static final int 敬业由友富公富 = 2763;

		@IdRes
		public static final int 敬主主信富谐民文 = 3081;

		@IdRes
		public static final int 敬主富信富等国主爱 = 2795;

		@IdRes
		public static final int 敬主明富和 = 3163;

		@IdRes
		public static final int 敬主法国强业平治 = 3456;

		@IdRes
		public static final int 敬主诚谐友平业 = 3115;

		@IdRes
		public static final int 敬信 = 3278;

		@IdRes
		public static final int 敬信友文 = 3343;

		@IdRes
		public static final int 敬信正治 = 2876;

		@IdRes
		public static final int 敬公平善强公平谐 = 2825;

		@IdRes
		public static final int 敬公诚 = 3334;

		@IdRes
		public static final int 敬友敬诚主业诚 = 2856;

		@IdRes
		public static final int 敬和 = 3254;

		@IdRes
		public static final int 敬和主 = 3356;

		@IdRes
		public static final int 敬善国主 = 3073;

		@IdRes
		public static final int 敬善文诚自 = 2818;

		@IdRes
		public static final int 敬国国正 = 3217;

		@IdRes
		public static final int 敬富 = 3266;

		@IdRes
		public static final int 敬富公敬国 = 3490;

		@IdRes
		public static final int 敬富敬敬敬 = 3319;

		@IdRes
		public static final int 敬平文主强明 = 3095;

		@IdRes
		public static final int 敬平由 = 2919;

		@IdRes
		public static final int 敬强业主正明法平 = 2800;

		@IdRes
		public static final int 敬强公善友公 = 3101;

		@IdRes
		public static final int 敬强友法善 = 2844;

		@IdRes
		public static final int 敬强强民明法 = 2732;

		@IdRes
		public static final int 敬强民明诚 = 3227;

		@IdRes
		public static final int 敬文 = 3179;

		@IdRes
		public static final int 敬文信诚爱诚谐 = 3185;

		@IdRes
		public static final int 敬明公自敬信 = 3384;

		@IdRes
		public static final int 敬明明 = 3047;

		@IdRes
		public static final int 敬正 = 3455;

		@IdRes
		public static final int 敬正主敬正法业 = 3000;

		@IdRes
		public static final int 敬正信明治治等善法 = 2787;

		@IdRes
		public static final int 敬正善由富 = 3201;

		@IdRes
		public static final int 敬法 = 2843;

		@IdRes
		public static final int 敬法友强 = 2786;

		@IdRes
		public static final int 敬法诚和 = 2797;

		@IdRes
		public static final int 敬由业主谐法和 = 3361;

		@IdRes
		public static final int 敬由正富 = 3159;

		@IdRes
		public static final int 敬自信和信 = 2982;

		@IdRes
		public static final int 敬自文友主等 = 3315;

		@IdRes
		public static final int 敬谐 = 3043;

		@IdRes
		public static final int 文信公民治 = 2850;

		@IdRes
		public static final int 文信国友爱敬自诚 = 3314;

		@IdRes
		public static final int 文信爱业和等明由 = 3263;

		@IdRes
		public static final int 文信谐敬等国诚 = 3096;

		@IdRes
		public static final int 文公善业信信友 = 2688;

		@IdRes
		public static final int 文公平国信明 = 3436;

		@IdRes
		public static final int 文公自诚公治和正 = 2705;

		@IdRes
		public static final int 文友 = 3269;

		@IdRes
		public static final int 文和强等明 = 3429;

		@IdRes
		public static final int 文和正谐谐业友 = 3030;

		@IdRes
		public static final int 文善 = 3029;

		@IdRes
		public static final int 文善文强明法由善 = 3487;

		@IdRes
		public static final int 文善治文谐平和 = 2744;

		@IdRes
		public static final int 文国诚爱 = 3271;

		@IdRes
		public static final int 文富业信主诚国公 = 3108;

		@IdRes
		public static final int 文富明公等明 = 2853;

		@IdRes
		public static final int 文平国公强自 = 3038;

		@IdRes
		public static final int 文平强诚信 = 2708;

		@IdRes
		public static final int 文平敬和富主等富爱 = 3125;

		@IdRes
		public static final int 文平法友 = 3486;

		@IdRes
		public static final int 文敬 = 2855;

		@IdRes
		public static final int 文敬明友富治 = 3080;

		@IdRes
		public static final int 文敬法 = 3183;

		@IdRes
		public static final int 文文平谐和和民等 = 3026;

		@IdRes
		public static final int 文文爱谐正业自 = 2923;

		@IdRes
		public static final int 文明主文 = 3383;

		@IdRes
		public static final int 文明平公敬强 = 3048;

		@IdRes
		public static final int 文明民法 = 2941;

		@IdRes
		public static final int 文明治和正富 = 3437;

		@IdRes
		public static final int 文民 = 3223;

		@IdRes
		public static final int 文民信法公和文信明 = 3380;

		@IdRes
		public static final int 文民等由由等法文敬 = 2878;

		@IdRes
		public static final int 文治民法爱公明 = 3098;

		@IdRes
		public static final int 文治诚业信强善诚友 = 3411;

		@IdRes
		public static final int 文法 = 3336;

		@IdRes
		public static final int 文爱强 = 3313;

		@IdRes
		public static final int 文爱诚谐敬 = 3311;

		@IdRes
		public static final int 文由 = 2750;

		@IdRes
		public static final int 文由友谐敬 = 2674;

		@IdRes
		public static final int 文由文法强谐文 = 2720;

		@IdRes
		public static final int 文由自主 = 3337;

		@IdRes
		public static final int 文由自公正 = 2872;

		@IdRes
		public static final int 文诚治法诚诚 = 2869;

		@IdRes
		public static final int 文诚谐 = 2796;

		@IdRes
		public static final int 文谐友善治谐 = 3055;

		@IdRes
		public static final int 文谐富友 = 3279;

		@IdRes
		public static final int 明业由公谐信公业和 = 3424;

		@IdRes
		public static final int 明主国主治友主信信 = 3326;

		@IdRes
		public static final int 明主由业主业平善爱 = 3078;

		@IdRes
		public static final int 明信 = 2738;

		@IdRes
		public static final int 明信业友强敬公和 = 3441;

		@IdRes
		public static final int 明信主 = 3102;

		@IdRes
		public static final int 明信和 = 2767;

		@IdRes
		public static final int 明信富 = 3235;

		@IdRes
		public static final int 明信平文爱 = 3364;

		@IdRes
		public static final int 明信爱正友 = 3332;

		@IdRes
		public static final int 明公富和 = 2863;

		@IdRes
		public static final int 明和等业治爱 = 2686;

		@IdRes
		public static final int 明富民谐主友 = 3222;

		@IdRes
		public static final int 明平自等法强友和 = 2995;

		@IdRes
		public static final int 明强和 = 3386;

		@IdRes
		public static final int 明强爱 = 3036;

		@IdRes
		public static final int 明文敬富信法和友主 = 3196;

		@IdRes
		public static final int 明正 = 3050;

		@IdRes
		public static final int 明正公富法 = 3149;

		@IdRes
		public static final int 明正富业富谐业业 = 3440;

		@IdRes
		public static final int 明民信明善明法诚强 = 2864;

		@IdRes
		public static final int 明民友和诚敬由 = 2832;

		@IdRes
		public static final int 明民爱明诚由自民业 = 2689;

		@IdRes
		public static final int 明治国平 = 3014;

		@IdRes
		public static final int 明法富强诚文自 = 3489;

		@IdRes
		public static final int 明法治强正敬 = 3312;

		@IdRes
		public static final int 明爱主 = 3239;

		@IdRes
		public static final int 明等 = 2929;

		@IdRes
		public static final int 明谐文业和谐由自国 = 2793;

		@IdRes
		public static final int 正业敬平等公 = 2964;

		@IdRes
		public static final int 正业正民爱明国公 = 2917;

		@IdRes
		public static final int 正业治由法治友法和 = 3349;

		@IdRes
		public static final int 正主友由信业平 = 2794;

		@IdRes
		public static final int 正主国平正业等 = 2746;

		@IdRes
		public static final int 正公业国 = 3246;

		@IdRes
		public static final int 正和信 = 3189;

		@IdRes
		public static final int 正国信富诚和明公 = 2871;

		@IdRes
		public static final int 正富国信平文国等平 = 2946;

		@IdRes
		public static final int 正富国国诚主友诚富 = 3104;

		@IdRes
		public static final int 正富正爱善 = 3018;

		@IdRes
		public static final int 正富法爱主善法 = 2927;

		@IdRes
		public static final int 正平国 = 3109;

		@IdRes
		public static final int 正平平公 = 3046;

		@IdRes
		public static final int 正平法自平善富民 = 3178;

		@IdRes
		public static final int 正敬国业国敬友 = 2756;

		@IdRes
		public static final int 正敬谐正和友 = 2935;

		@IdRes
		public static final int 正明 = 3286;

		@IdRes
		public static final int 正明和主 = 2751;

		@IdRes
		public static final int 正明治主国正明 = 3063;

		@IdRes
		public static final int 正明等治 = 3199;

		@IdRes
		public static final int 正正平国信正由 = 2951;

		@IdRes
		public static final int 正正平由爱 = 2866;

		@IdRes
		public static final int 正正文 = 2676;

		@IdRes
		public static final int 正正等国自 = 2870;

		@IdRes
		public static final int 正正诚爱 = 3245;

		@IdRes
		public static final int 正民强诚和 = 3420;

		@IdRes
		public static final int 正治 = 3402;

		@IdRes
		public static final int 正治明主和文敬敬谐 = 2735;

		@IdRes
		public static final int 正治法主诚 = 2758;

		@IdRes
		public static final int 正治谐自友 = 2985;

		@IdRes
		public static final int 正等治文善善正业善 = 3005;

		@IdRes
		public static final int 正自业信正强富自明 = 2950;

		@IdRes
		public static final int 正自国富民爱富爱自 = 2693;

		@IdRes
		public static final int 正自由业 = 3075;

		@IdRes
		public static final int 正诚主和信 = 2775;

		@IdRes
		public static final int 正谐公敬 = 3298;

		@IdRes
		public static final int 民信公业自敬明明 = 3482;

		@IdRes
		public static final int 民信友等 = 2762;

		@IdRes
		public static final int 民信诚正爱爱敬 = 3285;

		@IdRes
		public static final int 民公强主明谐法 = 3362;

		@IdRes
		public static final int 民友 = 2849;

		@IdRes
		public static final int 民友主法自平国友由 = 2815;

		@IdRes
		public static final int 民友文自爱法由爱由 = 3417;

		@IdRes
		public static final int 民和谐业爱民诚 = 2873;

		@IdRes
		public static final int 民善 = 3307;

		@IdRes
		public static final int 民富 = 2903;

		@IdRes
		public static final int 民富平国主信国 = 3148;

		@IdRes
		public static final int 民富等谐 = 2865;

		@IdRes
		public static final int 民平敬信明自强文 = 2730;

		@IdRes
		public static final int 民平正富业公平 = 3136;

		@IdRes
		public static final int 民强敬公等诚正 = 3244;

		@IdRes
		public static final int 民强爱法友敬平敬 = 2862;

		@IdRes
		public static final int 民敬友信 = 2702;

		@IdRes
		public static final int 民敬友信民诚主文 = 3210;

		@IdRes
		public static final int 民明文由强 = 2780;

		@IdRes
		public static final int 民明谐民信法国由 = 2979;

		@IdRes
		public static final int 民正正文强谐敬业治 = 3071;

		@IdRes
		public static final int 民民国等自明谐法 = 2695;

		@IdRes
		public static final int 民治信明 = 3232;

		@IdRes
		public static final int 民法 = 3331;

		@IdRes
		public static final int 民法国法 = 3065;

		@IdRes
		public static final int 民爱治业明 = 3119;

		@IdRes
		public static final int 民爱诚公文 = 3484;

		@IdRes
		public static final int 民诚由友强 = 2905;

		@IdRes
		public static final int 民谐等主爱法业 = 2753;

		@IdRes
		public static final int 治业明和信谐主 = 3057;

		@IdRes
		public static final int 治业由 = 2902;

		@IdRes
		public static final int 治信友 = 3187;

		@IdRes
		public static final int 治公治正谐文等富 = 3024;

		@IdRes
		public static final int 治和信治敬 = 3058;

		@IdRes
		public static final int 治善敬敬主富诚主 = 2790;

		@IdRes
		public static final int 治富治 = 2770;

		@IdRes
		public static final int 治平友 = 3021;

		@IdRes
		public static final int 治平敬公友谐主等 = 3358;

		@IdRes
		public static final int 治敬明等公正信主文 = 3220;

		@IdRes
		public static final int 治敬谐信由由 = 2845;

		@IdRes
		public static final int 治文爱和由强 = 3011;

		@IdRes
		public static final int 治明公由业自 = 3340;

		@IdRes
		public static final int 治治正业诚信自主富 = 3454;

		@IdRes
		public static final int 治治等强由善 = 3205;

		@IdRes
		public static final int 治法文明民和爱 = 3141;

		@IdRes
		public static final int 治由 = 3460;

		@IdRes
		public static final int 治等等明等治等强富 = 3027;

		@IdRes
		public static final int 治自富强自 = 2677;

		@IdRes
		public static final int 法业爱公法民强等 = 3355;

		@IdRes
		public static final int 法业谐善公 = 3006;

		@IdRes
		public static final int 法业谐文富 = 2774;

		@IdRes
		public static final int 法主爱由信国治 = 3256;

		@IdRes
		public static final int 法信谐友公 = 3255;

		@IdRes
		public static final int 法公敬强主等 = 2710;

		@IdRes
		public static final int 法友正 = 2784;

		@IdRes
		public static final int 法和 = 2947;

		@IdRes
		public static final int 法善信等业 = 3060;

		@IdRes
		public static final int 法善平谐和 = 3130;

		@IdRes
		public static final int 法国 = 3089;

		@IdRes
		public static final int 法国主国国明 = 3124;

		@IdRes
		public static final int 法富由文友爱 = 3147;

		@IdRes
		public static final int 法强强平友 = 2924;

		@IdRes
		public static final int 法敬友 = 3422;

		@IdRes
		public static final int 法敬自友正正法 = 2826;

		@IdRes
		public static final int 法文 = 3170;

		@IdRes
		public static final int 法文爱主文和友公民 = 2921;

		@IdRes
		public static final int 法明和平由 = 2837;

		@IdRes
		public static final int 法明明善正正公友 = 3352;

		@IdRes
		public static final int 法明民 = 3195;

		@IdRes
		public static final int 法正富业友 = 2961;

		@IdRes
		public static final int 法民富和和 = 3371;

		@IdRes
		public static final int 法治强信国强明 = 3094;

		@IdRes
		public static final int 法治爱富业 = 3087;

		@IdRes
		public static final int 法治诚自业善等友 = 3143;

		@IdRes
		public static final int 法治谐善治富正谐 = 2971;

		@IdRes
		public static final int 法法善治明 = 3182;

		@IdRes
		public static final int 法法国 = 3166;

		@IdRes
		public static final int 法法强 = 3345;

		@IdRes
		public static final int 法爱富强 = 3461;

		@IdRes
		public static final int 法爱文 = 2810;

		@IdRes
		public static final int 法由诚善爱和诚善富 = 3300;

		@IdRes
		public static final int 法等 = 3366;

		@IdRes
		public static final int 法等公友文 = 3056;

		@IdRes
		public static final int 法自公 = 3068;

		@IdRes
		public static final int 法自自主善友善 = 2719;

		@IdRes
		public static final int 法谐主谐 = 2936;

		@IdRes
		public static final int 爱业 = 3175;

		@IdRes
		public static final int 爱业富平善信公富 = 3139;

		@IdRes
		public static final int 爱业诚主文强 = 2881;

		@IdRes
		public static final int 爱主自 = 3433;

		@IdRes
		public static final int 爱信敬明信敬自治善 = 2898;

		@IdRes
		public static final int 爱友 = 2909;

		@IdRes
		public static final int 爱友公谐公信敬善 = 2959;

		@IdRes
		public static final int 爱友善法业谐民 = 2949;

		@IdRes
		public static final int 爱友平由 = 3363;

		@IdRes
		public static final int 爱友明法公 = 3491;

		@IdRes
		public static final int 爱友正自强敬业业诚 = 3439;

		@IdRes
		public static final int 爱和 = 2883;

		@IdRes
		public static final int 爱和和善谐 = 2931;

		@IdRes
		public static final int 爱善主自 = 3397;

		@IdRes
		public static final int 爱善强公 = 3434;

		@IdRes
		public static final int 爱善明 = 3045;

		@IdRes
		public static final int 爱国强文自明 = 3262;

		@IdRes
		public static final int 爱国明法正主自自爱 = 3064;

		@IdRes
		public static final int 爱平治国自信自国民 = 3002;

		@IdRes
		public static final int 爱强 = 2928;

		@IdRes
		public static final int 爱强友文自国谐 = 3368;

		@IdRes
		public static final int 爱强强治爱友友 = 3305;

		@IdRes
		public static final int 爱强诚自正由等治法 = 2827;

		@IdRes
		public static final int 爱敬富平业和主强 = 2997;

		@IdRes
		public static final int 爱文等信 = 3274;

		@IdRes
		public static final int 爱明 = 2783;

		@IdRes
		public static final int 爱明平主 = 3447;

		@IdRes
		public static final int 爱正明正国 = 2697;

		@IdRes
		public static final int 爱民 = 3020;

		@IdRes
		public static final int 爱民公主敬公 = 3044;

		@IdRes
		public static final int 爱民公善治强自 = 3019;

		@IdRes
		public static final int 爱民平文爱敬 = 3468;

		@IdRes
		public static final int 爱民诚公爱 = 3414;

		@IdRes
		public static final int 爱治由谐明诚业 = 3240;

		@IdRes
		public static final int 爱法民强业善 = 2984;

		@IdRes
		public static final int 爱法治正敬治明敬主 = 3204;

		@IdRes
		public static final int 爱爱 = 2768;

		@IdRes
		public static final int 爱爱国正文业诚强强 = 2904;

		@IdRes
		public static final int 爱爱国谐平 = 3168;

		@IdRes
		public static final int 爱由文由自信 = 3107;

		@IdRes
		public static final int 爱由明 = 2813;

		@IdRes
		public static final int 爱等业明诚 = 2841;

		@IdRes
		public static final int 爱自主 = 2966;

		@IdRes
		public static final int 爱自等民文 = 3284;

		@IdRes
		public static final int 爱诚公治明富和 = 3405;

		@IdRes
		public static final int 爱诚富善文 = 2740;

    /**
     * Each field's name ends in its own value, so a value and its name must be changed together or
     * lookups by name will disagree with lookups by number.
     */
    @IdRes public static final int idRes3251 = 3251;

    @IdRes public static final int idRes2940 = 2940;

    @IdRes public static final int idRes2789 = 2789;

    @IdRes public static final int idRes3309 = 3309;

    @IdRes public static final int idRes3226 = 3226;

    @IdRes public static final int idRes3320 = 3320;

    @IdRes public static final int idRes2805 = 2805;

    @IdRes public static final int idRes3344 = 3344;

    @IdRes public static final int idRes3500 = 3500;

    @IdRes public static final int idRes3145 = 3145;

    @IdRes public static final int idRes2777 = 2777;

    @IdRes public static final int idRes3180 = 3180;

    @IdRes public static final int idRes2694 = 2694;

    @IdRes public static final int idRes3401 = 3401;

    @IdRes public static final int idRes3066 = 3066;

    @IdRes public static final int idRes3466 = 3466;

    @IdRes public static final int idRes2734 = 2734;

    @IdRes public static final int idRes2879 = 2879;

    @IdRes public static final int idRes2854 = 2854;

    @IdRes public static final int idRes2771 = 2771;

    @IdRes public static final int idRes2766 = 2766;

    @IdRes public static final int idRes2920 = 2920;

    @IdRes public static final int idRes2996 = 2996;

    @IdRes public static final int idRes2831 = 2831;

    @IdRes public static final int idRes3039 = 3039;

    @IdRes public static final int idRes3342 = 3342;

    @IdRes public static final int idRes3463 = 3463;

    @IdRes public static final int idRes2868 = 2868;

    @IdRes public static final int idRes3476 = 3476;

    @IdRes public static final int idRes2704 = 2704;

    @IdRes public static final int idRes3276 = 3276;

    @IdRes public static final int idRes2687 = 2687;

    @IdRes public static final int idRes3394 = 3394;

    @IdRes public static final int idRes2709 = 2709;

    @IdRes public static final int idRes3290 = 3290;

    @IdRes public static final int idRes3382 = 3382;

    @IdRes public static final int idRes2779 = 2779;

    @IdRes public static final int idRes3465 = 3465;

    /**
     * Neighbouring values such as 2729, 2731 and 2734 differ by small amounts. A typo of one or
     * two digits can therefore produce another valid identifier, and the compiler will not catch
     * it.
     */
    @IdRes public static final int idRes2731 = 2731;

    @IdRes public static final int idRes3059 = 3059;

    @IdRes public static final int idRes3435 = 3435;

    @IdRes public static final int idRes2908 = 2908;

    @IdRes public static final int idRes3191 = 3191;

    @IdRes public static final int idRes3052 = 3052;

    @IdRes public static final int idRes3049 = 3049;

    @IdRes public static final int idRes3467 = 3467;

    @IdRes public static final int idRes2830 = 2830;

    @IdRes public static final int idRes2765 = 2765;

    @IdRes public static final int idRes3023 = 3023;

    @IdRes public static final int idRes2757 = 2757;

    @IdRes public static final int idRes3198 = 3198;

    @IdRes public static final int idRes2723 = 2723;

    @IdRes public static final int idRes3034 = 3034;

    @IdRes public static final int idRes2792 = 2792;

    @IdRes public static final int idRes3153 = 3153;

    @IdRes public static final int idRes2918 = 2918;

    @IdRes public static final int idRes3152 = 3152;

    @IdRes public static final int idRes3287 = 3287;

    @IdRes public static final int idRes2887 = 2887;

    @IdRes public static final int idRes2895 = 2895;

    @IdRes public static final int idRes2739 = 2739;

    @IdRes public static final int idRes2884 = 2884;

    @IdRes public static final int idRes3084 = 3084;

    @IdRes public static final int idRes2680 = 2680;

    @IdRes public static final int idRes2977 = 2977;

    @IdRes public static final int idRes2988 = 2988;

    @IdRes public static final int idRes2975 = 2975;

    @IdRes public static final int idRes2991 = 2991;

    @IdRes public static final int idRes3010 = 3010;

    @IdRes public static final int idRes3177 = 3177;

    @IdRes public static final int idRes3192 = 3192;

    @IdRes public static final int idRes3388 = 3388;

    @IdRes public static final int idRes2939 = 2939;

    @IdRes public static final int idRes2953 = 2953;

    @IdRes public static final int idRes3258 = 3258;

    @IdRes public static final int idRes3142 = 3142;

    @IdRes public static final int idRes3496 = 3496;

    @IdRes public static final int idRes2729 = 2729;

    @IdRes public static final int idRes2679 = 2679;

    @IdRes public static final int idRes2839 = 2839;

    @IdRes public static final int idRes3202 = 3202;

    @IdRes public static final int idRes3277 = 3277;

    @IdRes public static final int idRes2711 = 2711;

    @IdRes public static final int idRes3007 = 3007;

    @IdRes public static final int idRes2773 = 2773;

    @IdRes public static final int idRes3310 = 3310;

    @IdRes public static final int idRes3003 = 3003;

    @IdRes public static final int idRes2934 = 2934;

    @IdRes public static final int idRes3234 = 3234;

    @IdRes public static final int idRes3446 = 3446;

    @IdRes public static final int idRes2926 = 2926;

    @IdRes public static final int idRes2690 = 2690;

    @IdRes public static final int idRes2788 = 2788;

    @IdRes public static final int idRes3494 = 3494;

    @IdRes public static final int idRes3230 = 3230;

    @IdRes public static final int idRes3453 = 3453;

    @IdRes public static final int idRes3304 = 3304;

    @IdRes public static final int idRes2987 = 2987;

    @IdRes public static final int idRes3194 = 3194;

    @IdRes public static final int idRes3367 = 3367;

    @IdRes public static final int idRes2956 = 2956;

    @IdRes public static final int idRes3157 = 3157;

    @IdRes public static final int idRes3410 = 3410;

    @IdRes public static final int idRes3452 = 3452;

    @IdRes public static final int idRes3442 = 3442;

    @IdRes public static final int idRes3498 = 3498;

    /**
     * 2675 is the lowest value in this group. It sits just above the highest drawable value, 2670,
     * so the two groups do not share any number at present.
     */
    @IdRes public static final int idRes2675 = 2675;

    @IdRes public static final int idRes3164 = 3164;

    @IdRes public static final int idRes3280 = 3280;

    @IdRes public static final int idRes3117 = 3117;

    @IdRes public static final int idRes2752 = 2752;

    @IdRes public static final int idRes2922 = 2922;

    @IdRes public static final int idRes3387 = 3387;

    @IdRes public static final int idRes3485 = 3485;

    @IdRes public static final int idRes3004 = 3004;

    @IdRes public static final int idRes2965 = 2965;

    @IdRes public static final int idRes3241 = 3241;

    @IdRes public static final int idRes3156 = 3156;

    @IdRes public static final int idRes3122 = 3122;

    @IdRes public static final int idRes3252 = 3252;

    @IdRes public static final int idRes2916 = 2916;

    @IdRes public static final int idRes3110 = 3110;

    @IdRes public static final int idRes3370 = 3370;

    @IdRes public static final int idRes2703 = 2703;

    @IdRes public static final int idRes3092 = 3092;

    @IdRes public static final int idRes3444 = 3444;

    @IdRes public static final int idRes2911 = 2911;

    @IdRes public static final int idRes2806 = 2806;

    @IdRes public static final int idRes2745 = 2745;

    @IdRes public static final int idRes3069 = 3069;

    @IdRes public static final int idRes3301 = 3301;

    @IdRes public static final int idRes3012 = 3012;

    @IdRes public static final int idRes2715 = 2715;

    @IdRes public static final int idRes3400 = 3400;

    @IdRes public static final int idRes3144 = 3144;

    @IdRes public static final int idRes3028 = 3028;

    @IdRes public static final int idRes2983 = 2983;

    @IdRes public static final int idRes3378 = 3378;

    @IdRes public static final int idRes3236 = 3236;

    @IdRes public static final int idRes3225 = 3225;

    @IdRes public static final int idRes2700 = 2700;

    @IdRes public static final int idRes2993 = 2993;

    @IdRes public static final int idRes3431 = 3431;

    @IdRes public static final int idRes2749 = 2749;

    @IdRes public static final int idRes2683 = 2683;

    @IdRes public static final int idRes3404 = 3404;

    @IdRes public static final int idRes2852 = 2852;

    @IdRes public static final int idRes3369 = 3369;

    @IdRes public static final int idRes3480 = 3480;

    @IdRes public static final int idRes3478 = 3478;

    @IdRes public static final int idRes3357 = 3357;

    @IdRes public static final int idRes2912 = 2912;

    @IdRes public static final int idRes3292 = 3292;

    @IdRes public static final int idRes2681 = 2681;

    @IdRes public static final int idRes3022 = 3022;

    @IdRes public static final int idRes3083 = 3083;

    @IdRes public static final int idRes3126 = 3126;

    @IdRes public static final int idRes3072 = 3072;

    @IdRes public static final int idRes3322 = 3322;

    @IdRes public static final int idRes2821 = 2821;

    @IdRes public static final int idRes3376 = 3376;

    @IdRes public static final int idRes2910 = 2910;

    @IdRes public static final int idRes3169 = 3169;

    @IdRes public static final int idRes2764 = 2764;

    @IdRes public static final int idRes3270 = 3270;

    @IdRes public static final int idRes3346 = 3346;

    @IdRes public static final int idRes3257 = 3257;

    @IdRes public static final int idRes3335 = 3335;

    /**
     * A new view identifier belongs inside this class. It should keep the same annotation, so that
     * lint can still flag it when it is passed where a drawable is expected.
     */
    @IdRes public static final int idRes2727 = 2727;
    }


  /**
   * Drawable identifiers.
   */
  public static final class OnRefreshListener {

    /**
     * The drawable values run from 2110 to 2670 and are not in order. They stay below every view
     * identifier above, so a number seen at runtime shows which group it came from.
     */
    @DrawableRes public static final int drawableRes2285 = 2285;

    @DrawableRes public static final int drawableRes2283 = 2283;

    @DrawableRes public static final int drawableRes2435 = 2435;

    /**
     * 2575 and 2577 here, like 2343 and 2344 further down, are close together. A single-digit slip
     * in one of them still gives a valid drawable constant.
     */
    @DrawableRes public static final int drawableRes2575 = 2575;

    @DrawableRes public static final int drawableRes2319 = 2319;

    @DrawableRes public static final int drawableRes2311 = 2311;

    @DrawableRes public static final int drawableRes2577 = 2577;

    @DrawableRes public static final int drawableRes2400 = 2400;

    @DrawableRes public static final int drawableRes2537 = 2537;

    @DrawableRes public static final int drawableRes2522 = 2522;

    @DrawableRes public static final int drawableRes2407 = 2407;

    @DrawableRes public static final int drawableRes2478 = 2478;

    @DrawableRes public static final int drawableRes2499 = 2499;

    @DrawableRes public static final int drawableRes2121 = 2121;

    @DrawableRes public static final int drawableRes2136 = 2136;

    @DrawableRes public static final int drawableRes2327 = 2327;

    @DrawableRes public static final int drawableRes2568 = 2568;

    @DrawableRes public static final int drawableRes2381 = 2381;

    @DrawableRes public static final int drawableRes2380 = 2380;

    @DrawableRes public static final int drawableRes2571 = 2571;

    @DrawableRes public static final int drawableRes2178 = 2178;

    @DrawableRes public static final int drawableRes2261 = 2261;

    @DrawableRes public static final int drawableRes2409 = 2409;

    @DrawableRes public static final int drawableRes2452 = 2452;

    @DrawableRes public static final int drawableRes2330 = 2330;

    @DrawableRes public static final int drawableRes2542 = 2542;

    @DrawableRes public static final int drawableRes2450 = 2450;

    @DrawableRes public static final int drawableRes2135 = 2135;

    @DrawableRes public static final int drawableRes2557 = 2557;

    @DrawableRes public static final int drawableRes2406 = 2406;

    @DrawableRes public static final int drawableRes2569 = 2569;

    @DrawableRes public static final int drawableRes2206 = 2206;

    @DrawableRes public static final int drawableRes2150 = 2150;

    @DrawableRes public static final int drawableRes2128 = 2128;

    @DrawableRes public static final int drawableRes2516 = 2516;

    @DrawableRes public static final int drawableRes2555 = 2555;

    @DrawableRes public static final int drawableRes2630 = 2630;

    /**
     * 2670 is the highest drawable value. Raising any entry above 2674 would make it overlap the
     * view identifier range, which starts at 2675.
     */
    @DrawableRes public static final int drawableRes2670 = 2670;

    @DrawableRes public static final int drawableRes2395 = 2395;

    @DrawableRes public static final int drawableRes2192 = 2192;

    @DrawableRes public static final int drawableRes2405 = 2405;

    @DrawableRes public static final int drawableRes2129 = 2129;

    @DrawableRes public static final int drawableRes2149 = 2149;

    @DrawableRes public static final int drawableRes2323 = 2323;

    @DrawableRes public static final int drawableRes2413 = 2413;

    @DrawableRes public static final int drawableRes2333 = 2333;

    @DrawableRes public static final int drawableRes2394 = 2394;

    @DrawableRes public static final int drawableRes2491 = 2491;

    @DrawableRes public static final int drawableRes2198 = 2198;

    @DrawableRes public static final int drawableRes2370 = 2370;

    @DrawableRes public static final int drawableRes2474 = 2474;

    @DrawableRes public static final int drawableRes2621 = 2621;

    @DrawableRes public static final int drawableRes2257 = 2257;

    @DrawableRes public static final int drawableRes2155 = 2155;

    @DrawableRes public static final int drawableRes2565 = 2565;

    @DrawableRes public static final int drawableRes2653 = 2653;

    @DrawableRes public static final int drawableRes2623 = 2623;

    @DrawableRes public static final int drawableRes2470 = 2470;

    @DrawableRes public static final int drawableRes2564 = 2564;

    @DrawableRes public static final int drawableRes2241 = 2241;

    @DrawableRes public static final int drawableRes2161 = 2161;

    @DrawableRes public static final int drawableRes2627 = 2627;

    @DrawableRes public static final int drawableRes2668 = 2668;

    @DrawableRes public static final int drawableRes2197 = 2197;

    @DrawableRes public static final int drawableRes2277 = 2277;

    @DrawableRes public static final int drawableRes2238 = 2238;

    @DrawableRes public static final int drawableRes2297 = 2297;

    @DrawableRes public static final int drawableRes2570 = 2570;

    @DrawableRes public static final int drawableRes2196 = 2196;

    @DrawableRes public static final int drawableRes2504 = 2504;

    @DrawableRes public static final int drawableRes2592 = 2592;

    @DrawableRes public static final int drawableRes2560 = 2560;

    @DrawableRes public static final int drawableRes2343 = 2343;

    @DrawableRes public static final int drawableRes2344 = 2344;

    @DrawableRes public static final int drawableRes2446 = 2446;

    @DrawableRes public static final int drawableRes2528 = 2528;

    @DrawableRes public static final int drawableRes2153 = 2153;

    @DrawableRes public static final int drawableRes2429 = 2429;

    @DrawableRes public static final int drawableRes2595 = 2595;

    @DrawableRes public static final int drawableRes2543 = 2543;

    @DrawableRes public static final int drawableRes2488 = 2488;

    @DrawableRes public static final int drawableRes2618 = 2618;

    @DrawableRes public static final int drawableRes2144 = 2144;

    @DrawableRes public static final int drawableRes2159 = 2159;

    @DrawableRes public static final int drawableRes2362 = 2362;

    @DrawableRes public static final int drawableRes2645 = 2645;

    @DrawableRes public static final int drawableRes2453 = 2453;

    @DrawableRes public static final int drawableRes2648 = 2648;

    @DrawableRes public static final int drawableRes2122 = 2122;

    @DrawableRes public static final int drawableRes2275 = 2275;

    @DrawableRes public static final int drawableRes2259 = 2259;

    @DrawableRes public static final int drawableRes2295 = 2295;

    @DrawableRes public static final int drawableRes2352 = 2352;

    @DrawableRes public static final int drawableRes2331 = 2331;

    @DrawableRes public static final int drawableRes2587 = 2587;

    @DrawableRes public static final int drawableRes2328 = 2328;

    @DrawableRes public static final int drawableRes2511 = 2511;

    @DrawableRes public static final int drawableRes2527 = 2527;

    @DrawableRes public static final int drawableRes2180 = 2180;

    @DrawableRes public static final int drawableRes2272 = 2272;

    @DrawableRes public static final int drawableRes2643 = 2643;

    @DrawableRes public static final int drawableRes2462 = 2462;

    @DrawableRes public static final int drawableRes2253 = 2253;

    @DrawableRes public static final int drawableRes2162 = 2162;

    @DrawableRes public static final int drawableRes2133 = 2133;

    @DrawableRes public static final int drawableRes2222 = 2222;

    @DrawableRes public static final int drawableRes2170 = 2170;

    @DrawableRes public static final int drawableRes2244 = 2244;

    @DrawableRes public static final int drawableRes2472 = 2472;

    @DrawableRes public static final int drawableRes2427 = 2427;

    @DrawableRes public static final int drawableRes2165 = 2165;

    @DrawableRes public static final int drawableRes2154 = 2154;

    @DrawableRes public static final int drawableRes2271 = 2271;

    @DrawableRes public static final int drawableRes2404 = 2404;

    @DrawableRes public static final int drawableRes2519 = 2519;

    @DrawableRes public static final int drawableRes2598 = 2598;

    @DrawableRes public static final int drawableRes2507 = 2507;

    @DrawableRes public static final int drawableRes2479 = 2479;

    @DrawableRes public static final int drawableRes2438 = 2438;

    @DrawableRes public static final int drawableRes2549 = 2549;

    @DrawableRes public static final int drawableRes2351 = 2351;

    @DrawableRes public static final int drawableRes2604 = 2604;

    @DrawableRes public static final int drawableRes2179 = 2179;

    @DrawableRes public static final int drawableRes2613 = 2613;

    @DrawableRes public static final int drawableRes2640 = 2640;

    @DrawableRes public static final int drawableRes2219 = 2219;

    @DrawableRes public static final int drawableRes2260 = 2260;

    @DrawableRes public static final int drawableRes2191 = 2191;

    @DrawableRes public static final int drawableRes2265 = 2265;

    @DrawableRes public static final int drawableRes2646 = 2646;

    @DrawableRes public static final int drawableRes2610 = 2610;

    @DrawableRes public static final int drawableRes2655 = 2655;

    @DrawableRes public static final int drawableRes2329 = 2329;

    @DrawableRes public static final int drawableRes2418 = 2418;

    @DrawableRes public static final int drawableRes2469 = 2469;

    @DrawableRes public static final int drawableRes2213 = 2213;

    @DrawableRes public static final int drawableRes2611 = 2611;

    @DrawableRes public static final int drawableRes2661 = 2661;

    @DrawableRes public static final int drawableRes2602 = 2602;

    @DrawableRes public static final int drawableRes2389 = 2389;

    @DrawableRes public static final int drawableRes2454 = 2454;

    @DrawableRes public static final int drawableRes2228 = 2228;

    @DrawableRes public static final int drawableRes2658 = 2658;

    @DrawableRes public static final int drawableRes2558 = 2558;

    @DrawableRes public static final int drawableRes2138 = 2138;

    @DrawableRes public static final int drawableRes2566 = 2566;

    @DrawableRes public static final int drawableRes2397 = 2397;

    /**
     * A new drawable constant belongs inside this class and should keep the naming pattern, with
     * the value as the name suffix, so that name and number stay in step.
     */
    @DrawableRes public static final int drawableRes2110 = 2110;

        @DrawableRes
        public static final int drawableRes2650 = 2650;
        @DrawableRes
        public static final int drawableRes2551 = 2551;
        @DrawableRes
        public static final int drawableRes2637 = 2637;
        @DrawableRes
        public static final int drawableRes2415 = 2415;
        @DrawableRes
        public static final int drawableRes2382 = 2382;
        @DrawableRes
        public static final int drawableRes2468 = 2468;
        @DrawableRes
        public static final int drawableRes2254 = 2254;
        @DrawableRes
        public static final int drawableRes2304 = 2304;
        @DrawableRes
        public static final int drawableRes2322 = 2322;
        @DrawableRes
        public static final int drawableRes2266 = 2266;
        @DrawableRes
        public static final int drawableRes2336 = 2336;
        @DrawableRes
        public static final int drawableRes2163 = 2163;
        @DrawableRes
        public static final int drawableRes2240 = 2240;
        @DrawableRes
        public static final int drawableRes2325 = 2325;
        @DrawableRes
        public static final int drawableRes2279 = 2279;
        @DrawableRes
        public static final int drawableRes2249 = 2249;
        @DrawableRes
        public static final int drawableRes2251 = 2251;
        @DrawableRes
        public static final int drawableRes2334 = 2334;
        @DrawableRes
        public static final int drawableRes2288 = 2288;
        @DrawableRes
        public static final int drawableRes2399 = 2399;
        @DrawableRes
        public static final int drawableRes2294 = 2294;
        @DrawableRes
        public static final int drawableRes2553 = 2553;
        @DrawableRes
        public static final int drawableRes2445 = 2445;
        @DrawableRes
        public static final int drawableRes2649 = 2649;
        @DrawableRes
        public static final int drawableRes2246 = 2246;
        @DrawableRes
        public static final int drawableRes2550 = 2550;
        @DrawableRes
        public static final int drawableRes2574 = 2574;
        @DrawableRes
        public static final int drawableRes2666 = 2666;
        @DrawableRes
        public static final int drawableRes2296 = 2296;
        @DrawableRes
        public static final int drawableRes2490 = 2490;
        @DrawableRes
        public static final int drawableRes2158 = 2158;
        @DrawableRes
        public static final int drawableRes2215 = 2215;
        @DrawableRes
        public static final int drawableRes2256 = 2256;
        @DrawableRes
        public static final int drawableRes2184 = 2184;
        @DrawableRes
        public static final int drawableRes2583 = 2583;
        @DrawableRes
        public static final int drawableRes2174 = 2174;
        @DrawableRes
        public static final int drawableRes2431 = 2431;
        @DrawableRes
        public static final int drawableRes2599 = 2599;
        @DrawableRes
        public static final int drawableRes2411 = 2411;
        @DrawableRes
        public static final int drawableRes2644 = 2644;
        @DrawableRes
        public static final int drawableRes2235 = 2235;
        @DrawableRes
        public static final int drawableRes2608 = 2608;
        @DrawableRes
        public static final int drawableRes2391 = 2391;
        @DrawableRes
        public static final int drawableRes2634 = 2634;
        @DrawableRes
        public static final int drawableRes2273 = 2273;
        @DrawableRes
        public static final int drawableRes2374 = 2374;
        @DrawableRes
        public static final int drawableRes2625 = 2625;
        @DrawableRes
        public static final int drawableRes2498 = 2498;
        @DrawableRes
        public static final int drawableRes2392 = 2392;
        @DrawableRes
        public static final int drawableRes2115 = 2115;
        @DrawableRes
        public static final int drawableRes2338 = 2338;
        @DrawableRes
        public static final int drawableRes2209 = 2209;
        @DrawableRes
        public static final int drawableRes2588 = 2588;
        @DrawableRes
        public static final int drawableRes2317 = 2317;
        @DrawableRes
        public static final int drawableRes2426 = 2426;
        @DrawableRes
        public static final int drawableRes2119 = 2119;
        @DrawableRes
        public static final int drawableRes2284 = 2284;
        @DrawableRes
        public static final int drawableRes2477 = 2477;
        @DrawableRes
        public static final int drawableRes2609 = 2609;
        @DrawableRes
        public static final int drawableRes2514 = 2514;
        @DrawableRes
        public static final int drawableRes2651 = 2651;
        @DrawableRes
        public static final int drawableRes2548 = 2548;
        @DrawableRes
        public static final int drawableRes2410 = 2410;
        @DrawableRes
        public static final int drawableRes2665 = 2665;
        @DrawableRes
        public static final int drawableRes2270 = 2270;
        @DrawableRes
        public static final int drawableRes2312 = 2312;
        @DrawableRes
        public static final int drawableRes2245 = 2245;
        @DrawableRes
        public static final int drawableRes2298 = 2298;
        @DrawableRes
        public static final int drawableRes2248 = 2248;
        @DrawableRes
        public static final int drawableRes2523 = 2523;
        @DrawableRes
        public static final int drawableRes2173 = 2173;
        @DrawableRes
        public static final int drawableRes2218 = 2218;
        @DrawableRes
        public static final int drawableRes2534 = 2534;
        @DrawableRes
        public static final int drawableRes2591 = 2591;
        @DrawableRes
        public static final int drawableRes2375 = 2375;
        @DrawableRes
        public static final int drawableRes2337 = 2337;
        @DrawableRes
        public static final int drawableRes2572 = 2572;
        @DrawableRes
        public static final int drawableRes2652 = 2652;
        @DrawableRes
        public static final int drawableRes2350 = 2350;
        @DrawableRes
        public static final int drawableRes2367 = 2367;
        @DrawableRes
        public static final int drawableRes2656 = 2656;
        @DrawableRes
        public static final int drawableRes2369 = 2369;
        @DrawableRes
        public static final int drawableRes2239 = 2239;
        @DrawableRes
        public static final int drawableRes2185 = 2185;
        @DrawableRes
        public static final int drawableRes2417 = 2417;
        @DrawableRes
        public static final int drawableRes2536 = 2536;
        @DrawableRes
        public static final int drawableRes2540 = 2540;
        @DrawableRes
        public static final int drawableRes2530 = 2530;
        @DrawableRes
        public static final int drawableRes2236 = 2236;
        @DrawableRes
        public static final int drawableRes2525 = 2525;
        @DrawableRes
        public static final int drawableRes2385 = 2385;
        @DrawableRes
        public static final int drawableRes2326 = 2326;
        @DrawableRes
        public static final int drawableRes2143 = 2143;
        @DrawableRes
        public static final int drawableRes2513 = 2513;
        @DrawableRes
        public static final int drawableRes2314 = 2314;
        @DrawableRes
        public static final int drawableRes2379 = 2379;
        @DrawableRes
        public static final int drawableRes2151 = 2151;
        @DrawableRes
        public static final int drawableRes2597 = 2597;
        @DrawableRes
        public static final int drawableRes2436 = 2436;
        @DrawableRes
        public static final int drawableRes2423 = 2423;
        @DrawableRes
        public static final int drawableRes2200 = 2200;
        @DrawableRes
        public static final int drawableRes2518 = 2518;
        @DrawableRes
        public static final int drawableRes2232 = 2232;
        @DrawableRes
        public static final int drawableRes2600 = 2600;
        @DrawableRes
        public static final int drawableRes2552 = 2552;
        @DrawableRes
        public static final int drawableRes2313 = 2313;
        @DrawableRes
        public static final int drawableRes2262 = 2262;
        @DrawableRes
        public static final int drawableRes2293 = 2293;
        @DrawableRes
        public static final int drawableRes2510 = 2510;
        @DrawableRes
        public static final int drawableRes2255 = 2255;
        @DrawableRes
        public static final int drawableRes2654 = 2654;
        @DrawableRes
        public static final int drawableRes2532 = 2532;
        @DrawableRes
        public static final int drawableRes2356 = 2356;
        @DrawableRes
        public static final int drawableRes2237 = 2237;
        @DrawableRes
        public static final int drawableRes2538 = 2538;
        @DrawableRes
        public static final int drawableRes2281 = 2281;
        @DrawableRes
        public static final int drawableRes2169 = 2169;
        @DrawableRes
        public static final int drawableRes2664 = 2664;
        @DrawableRes
        public static final int drawableRes2616 = 2616;
        @DrawableRes
        public static final int drawableRes2622 = 2622;
        @DrawableRes
        public static final int drawableRes2484 = 2484;
        @DrawableRes
        public static final int drawableRes2437 = 2437;
        @DrawableRes
        public static final int drawableRes2224 = 2224;
        @DrawableRes
        public static final int drawableRes2638 = 2638;
        @DrawableRes
        public static final int drawableRes2280 = 2280;
        @DrawableRes
        public static final int drawableRes2223 = 2223;
        @DrawableRes
        public static final int drawableRes2234 = 2234;
        @DrawableRes
        public static final int drawableRes2596 = 2596;
        @DrawableRes
        public static final int drawableRes2419 = 2419;
        @DrawableRes
        public static final int drawableRes2480 = 2480;
        @DrawableRes
        public static final int drawableRes2287 = 2287;
        @DrawableRes
        public static final int drawableRes2533 = 2533;
        @DrawableRes
        public static final int drawableRes2125 = 2125;
        @DrawableRes
        public static final int drawableRes2142 = 2142;
        @DrawableRes
        public static final int drawableRes2467 = 2467;
        @DrawableRes
        public static final int drawableRes2466 = 2466;
        @DrawableRes
        public static final int drawableRes2181 = 2181;
        @DrawableRes
        public static final int drawableRes2545 = 2545;
        @DrawableRes
        public static final int drawableRes2290 = 2290;
        @DrawableRes
        public static final int drawableRes2475 = 2475;
        @DrawableRes
        public static final int drawableRes2145 = 2145;
        @DrawableRes
        public static final int drawableRes2562 = 2562;
        @DrawableRes
        public static final int drawableRes2292 = 2292;
        @DrawableRes
        public static final int drawableRes2517 = 2517;
        @DrawableRes
        public static final int drawableRes2620 = 2620;
        @DrawableRes
        public static final int drawableRes2463 = 2463;
        @DrawableRes
        public static final int drawableRes2360 = 2360;
        @DrawableRes
        public static final int drawableRes2485 = 2485;
        @DrawableRes
        public static final int drawableRes2378 = 2378;
        @DrawableRes
        public static final int drawableRes2660 = 2660;
        @DrawableRes
        public static final int drawableRes2315 = 2315;
        @DrawableRes
        public static final int drawableRes2535 = 2535;
        @DrawableRes
        public static final int drawableRes2187 = 2187;
        @DrawableRes
        public static final int drawableRes2111 = 2111;
        @DrawableRes
        public static final int drawableRes2157 = 2157;
        @DrawableRes
        public static final int drawableRes2309 = 2309;
        @DrawableRes
        public static final int drawableRes2306 = 2306;
        @DrawableRes
        public static final int drawableRes2233 = 2233;
        @DrawableRes
        public static final int drawableRes2492 = 2492;
        @DrawableRes
        public static final int drawableRes2515 = 2515;
        @DrawableRes
        public static final int drawableRes2175 = 2175;
        @DrawableRes
        public static final int drawableRes2539 = 2539;
        @DrawableRes
        public static final int drawableRes2204 = 2204;
        @DrawableRes
        public static final int drawableRes2672 = 2672;
        @DrawableRes
        public static final int drawableRes2300 = 2300;
        @DrawableRes
        public static final int drawableRes2123 = 2123;
        @DrawableRes
        public static final int drawableRes2659 = 2659;
        @DrawableRes
        public static final int drawableRes2432 = 2432;
        @DrawableRes
        public static final int drawableRes2473 = 2473;
        @DrawableRes
        public static final int drawableRes2633 = 2633;
        @DrawableRes
        public static final int drawableRes2487 = 2487;
        @DrawableRes
        public static final int drawableRes2586 = 2586;
        @DrawableRes
        public static final int drawableRes2301 = 2301;
        @DrawableRes
        public static final int drawableRes2269 = 2269;
        @DrawableRes
        public static final int drawableRes2126 = 2126;
        @DrawableRes
        public static final int drawableRes2451 = 2451;
        @DrawableRes
        public static final int drawableRes2366 = 2366;
        @DrawableRes
        public static final int drawableRes2230 = 2230;
        @DrawableRes
        public static final int drawableRes2401 = 2401;
        @DrawableRes
        public static final int drawableRes2354 = 2354;
        @DrawableRes
        public static final int drawableRes2231 = 2231;
        @DrawableRes
        public static final int drawableRes2183 = 2183;
        @DrawableRes
        public static final int drawableRes2626 = 2626;
        @DrawableRes
        public static final int drawableRes2308 = 2308;
        @DrawableRes
        public static final int drawableRes2383 = 2383;
        @DrawableRes
        public static final int drawableRes2541 = 2541;
        @DrawableRes
        public static final int drawableRes2455 = 2455;
        @DrawableRes
        public static final int drawableRes2364 = 2364;
        @DrawableRes
        public static final int drawableRes2546 = 2546;
        @DrawableRes
        public static final int drawableRes2483 = 2483;
        @DrawableRes
        public static final int drawableRes2615 = 2615;
        @DrawableRes
        public static final int drawableRes2193 = 2193;
        @DrawableRes
        public static final int drawableRes2372 = 2372;
        @DrawableRes
        public static final int drawableRes2188 = 2188;
        @DrawableRes
        public static final int drawableRes2500 = 2500;
        @DrawableRes
        public static final int drawableRes2636 = 2636;
        @DrawableRes
        public static final int drawableRes2388 = 2388;
        @DrawableRes
        public static final int drawableRes2303 = 2303;
        @DrawableRes
        public static final int drawableRes2113 = 2113;
        @DrawableRes
        public static final int drawableRes2307 = 2307;
        @DrawableRes
        public static final int drawableRes2172 = 2172;
        @DrawableRes
        public static final int drawableRes2195 = 2195;
        @DrawableRes
        public static final int drawableRes2422 = 2422;
        @DrawableRes
        public static final int drawableRes2442 = 2442;
        @DrawableRes
        public static final int drawableRes2387 = 2387;
        @DrawableRes
        public static final int drawableRes2130 = 2130;
        @DrawableRes
        public static final int drawableRes2512 = 2512;
        @DrawableRes
        public static final int drawableRes2212 = 2212;
        @DrawableRes
        public static final int drawableRes2199 = 2199;
        @DrawableRes
        public static final int drawableRes2286 = 2286;
        @DrawableRes
        public static final int drawableRes2252 = 2252;
        @DrawableRes
        public static final int drawableRes2310 = 2310;
        @DrawableRes
        public static final int drawableRes2340 = 2340;
        @DrawableRes
        public static final int drawableRes2585 = 2585;
        @DrawableRes
        public static final int drawableRes2302 = 2302;
        @DrawableRes
        public static final int drawableRes2167 = 2167;
        @DrawableRes
        public static final int drawableRes2573 = 2573;
        @DrawableRes
        public static final int drawableRes2299 = 2299;
        @DrawableRes
        public static final int drawableRes2139 = 2139;
        @DrawableRes
        public static final int drawableRes2647 = 2647;
        @DrawableRes
        public static final int drawableRes2217 = 2217;
        @DrawableRes
        public static final int drawableRes2416 = 2416;
        @DrawableRes
        public static final int drawableRes2508 = 2508;
        @DrawableRes
        public static final int drawableRes2132 = 2132;
        @DrawableRes
        public static final int drawableRes2669 = 2669;
        @DrawableRes
        public static final int drawableRes2502 = 2502;
        @DrawableRes
        public static final int drawableRes2556 = 2556;
        @DrawableRes
        public static final int drawableRes2342 = 2342;
        @DrawableRes
        public static final int drawableRes2190 = 2190;
        @DrawableRes
        public static final int drawableRes2494 = 2494;
        @DrawableRes
        public static final int drawableRes2339 = 2339;
        @DrawableRes
        public static final int drawableRes2624 = 2624;
        @DrawableRes
        public static final int drawableRes2461 = 2461;
        @DrawableRes
        public static final int drawableRes2495 = 2495;
        @DrawableRes
        public static final int drawableRes2227 = 2227;
        @DrawableRes
        public static final int drawableRes2207 = 2207;
        @DrawableRes
        public static final int drawableRes2458 = 2458;
        @DrawableRes
        public static final int drawableRes2657 = 2657;
        @DrawableRes
        public static final int drawableRes2282 = 2282;
        @DrawableRes
        public static final int drawableRes2448 = 2448;
        @DrawableRes
        public static final int drawableRes2642 = 2642;
        @DrawableRes
        public static final int drawableRes2578 = 2578;
        @DrawableRes
        public static final int drawableRes2464 = 2464;
        @DrawableRes
        public static final int drawableRes2114 = 2114;
        @DrawableRes
        public static final int drawableRes2443 = 2443;
        @DrawableRes
        public static final int drawableRes2211 = 2211;
        @DrawableRes
        public static final int drawableRes2147 = 2147;
        @DrawableRes
        public static final int drawableRes2221 = 2221;
        @DrawableRes
        public static final int drawableRes2384 = 2384;
        @DrawableRes
        public static final int drawableRes2497 = 2497;
        @DrawableRes
        public static final int drawableRes2567 = 2567;
        @DrawableRes
        public static final int drawableRes2526 = 2526;
        @DrawableRes
        public static final int drawableRes2561 = 2561;
        @DrawableRes
        public static final int drawableRes2584 = 2584;
        @DrawableRes
        public static final int drawableRes2361 = 2361;
        @DrawableRes
        public static final int drawableRes2263 = 2263;
        @DrawableRes
        public static final int drawableRes2607 = 2607;
        @DrawableRes
        public static final int drawableRes2358 = 2358;
        @DrawableRes
        public static final int drawableRes2274 = 2274;
        @DrawableRes
        public static final int drawableRes2632 = 2632;
        @DrawableRes
        public static final int drawableRes2398 = 2398;
        @DrawableRes
        public static final int drawableRes2531 = 2531;
        @DrawableRes
        public static final int drawableRes2524 = 2524;
        @DrawableRes
        public static final int drawableRes2580 = 2580;
        @DrawableRes
        public static final int drawableRes2408 = 2408;
        @DrawableRes
        public static final int drawableRes2619 = 2619;
        @DrawableRes
        public static final int drawableRes2603 = 2603;
        @DrawableRes
        public static final int drawableRes2247 = 2247;
        @DrawableRes
        public static final int drawableRes2493 = 2493;
        @DrawableRes
        public static final int drawableRes2505 = 2505;
        @DrawableRes
        public static final int drawableRes2156 = 2156;
        @DrawableRes
        public static final int drawableRes2373 = 2373;
        @DrawableRes
        public static final int drawableRes2612 = 2612;
        @DrawableRes
        public static final int drawableRes2576 = 2576;
        @DrawableRes
        public static final int drawableRes2318 = 2318;
        @DrawableRes
        public static final int drawableRes2335 = 2335;
        @DrawableRes
        public static final int drawableRes2346 = 2346;
        @DrawableRes
        public static final int drawableRes2396 = 2396;
        @DrawableRes
        public static final int drawableRes2386 = 2386;
        @DrawableRes
        public static final int drawableRes2320 = 2320;
        @DrawableRes
        public static final int drawableRes2368 = 2368;
        @DrawableRes
        public static final int drawableRes2482 = 2482;
        @DrawableRes
        public static final int drawableRes2501 = 2501;
        @DrawableRes
        public static final int drawableRes2439 = 2439;
        @DrawableRes
        public static final int drawableRes2365 = 2365;
        @DrawableRes
        public static final int drawableRes2264 = 2264;
        @DrawableRes
        public static final int drawableRes2434 = 2434;
        @DrawableRes
        public static final int drawableRes2220 = 2220;
        @DrawableRes
        public static final int drawableRes2134 = 2134;
        @DrawableRes
        public static final int drawableRes2457 = 2457;
        @DrawableRes
        public static final int drawableRes2481 = 2481;
        @DrawableRes
        public static final int drawableRes2456 = 2456;
        @DrawableRes
        public static final int drawableRes2421 = 2421;
        @DrawableRes
        public static final int drawableRes2641 = 2641;
        @DrawableRes
        public static final int drawableRes2205 = 2205;
        @DrawableRes
        public static final int drawableRes2341 = 2341;
        @DrawableRes
        public static final int drawableRes2605 = 2605;
        @DrawableRes
        public static final int drawableRes2544 = 2544;
        @DrawableRes
        public static final int drawableRes2250 = 2250;
        @DrawableRes
        public static final int drawableRes2278 = 2278;
        @DrawableRes
        public static final int drawableRes2403 = 2403;
        @DrawableRes
        public static final int drawableRes2177 = 2177;
        @DrawableRes
        public static final int drawableRes2377 = 2377;
        @DrawableRes
        public static final int drawableRes2226 = 2226;
        @DrawableRes
        public static final int drawableRes2663 = 2663;
  }

    /**
     * Drawable identifiers. Each field carries the DrawableRes annotation so lint can flag one
     * being passed where a different resource type is expected, such as a dimension. The values
     * shown run from 2112 to 2671 and are listed in no numeric order. Do not infer anything from a
     * field's position. Each field name ends in its own value, so renaming a field or changing a
     * number should keep the two matching. Otherwise the name stops telling a reader what the
     * field holds. No two drawable fields here share a value. Adding a duplicate would compile
     * without complaint, but code that distinguishes entries by identifier could no longer tell
     * them apart.
     */
    public static final class DrawableIds  {
    	/**
    	 * The annotation applies only to the declaration that follows it. It is placed at the end
    	 * of the previous line, so moving or deleting a field means moving its annotation with it.
    	 * If a field loses its annotation, the constant still compiles, but lint stops checking
    	 * how callers use it.
    	 */
    	@androidx.annotation.DrawableRes
        public static final int drawableRes2242 = 2242;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2582 = 2582;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2214 = 2214;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2617 = 2617;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2131 = 2131;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2503 = 2503;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2171 = 2171;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2316 = 2316;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2291 = 2291;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2208 = 2208;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2203 = 2203;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2357 = 2357;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2433 = 2433;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2268 = 2268;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2476 = 2476;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2305 = 2305;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2141 = 2141;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2124 = 2124;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2146 = 2146;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2216 = 2216;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2168 = 2168;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2496 = 2496;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2345 = 2345;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2628 = 2628;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2489 = 2489;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2486 = 2486;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2267 = 2267;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2202 = 2202;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2460 = 2460;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2194 = 2194;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2635 = 2635;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2160 = 2160;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2471 = 2471;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2229 = 2229;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2590 = 2590;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2355 = 2355;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2589 = 2589;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2324 = 2324;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2332 = 2332;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2176 = 2176;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2321 = 2321;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2521 = 2521;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2117 = 2117;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2414 = 2414;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2425 = 2425;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2412 = 2412;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2428 = 2428;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2447 = 2447;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2614 = 2614;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2629 = 2629;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2376 = 2376;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2390 = 2390;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2579 = 2579;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2166 = 2166;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2116 = 2116;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2276 = 2276;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2639 = 2639;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2148 = 2148;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2444 = 2444;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2210 = 2210;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2440 = 2440;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2371 = 2371;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2671 = 2671;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2363 = 2363;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2127 = 2127;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2225 = 2225;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2667 = 2667;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2424 = 2424;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2631 = 2631;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2393 = 2393;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2594 = 2594;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2112 = 2112;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2601 = 2601;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2554 = 2554;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2189 = 2189;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2359 = 2359;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2441 = 2441;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2402 = 2402;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2593 = 2593;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2559 = 2559;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2353 = 2353;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2547 = 2547;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2140 = 2140;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2529 = 2529;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2348 = 2348;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2243 = 2243;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2182 = 2182;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2506 = 2506;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2449 = 2449;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2152 = 2152;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2581 = 2581;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2465 = 2465;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2420 = 2420;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2662 = 2662;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2137 = 2137;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2430 = 2430;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2186 = 2186;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2120 = 2120;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2289 = 2289;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2349 = 2349;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2118 = 2118;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2459 = 2459;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2520 = 2520;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2563 = 2563;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2509 = 2509;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2258 = 2258;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2347 = 2347;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2606 = 2606;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2201 = 2201;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2164 = 2164;
    }

    /**
     * Dimension identifiers, marked with DimenRes for the same lint check as the drawables above.
     * The values shown run from 1571 to 2109. All of them sit below the lowest drawable value,
     * 2112, so as written no dimension identifier equals a drawable identifier. A new value added
     * to either class should stay inside its own range to keep that separation. Otherwise an int
     * that lint cannot trace could match an identifier in both groups. As with the drawables, each
     * field name ends in its own value, and declaration order carries no meaning.
     */
    public static final class DimenIds  {
    	/**
    	 * Same layout as the drawable block: each DimenRes annotation sits on the line before the
    	 * field it marks. Take care when moving lines. Reordering fields is harmless, because all
    	 * of them are independent constants with no initialization dependencies. Splitting an
    	 * annotation from its field, however, attaches it to the wrong declaration or leaves it
    	 * dangling, which fails to compile.
    	 */
    	@androidx.annotation.DimenRes
        public static final int dimenRes1746 = 1746;    	@androidx.annotation.DimenRes
        public static final int dimenRes1744 = 1744;    	@androidx.annotation.DimenRes
        public static final int dimenRes1896 = 1896;    	@androidx.annotation.DimenRes
        public static final int dimenRes2036 = 2036;    	@androidx.annotation.DimenRes
        public static final int dimenRes1780 = 1780;    	@androidx.annotation.DimenRes
        public static final int dimenRes1772 = 1772;    	@androidx.annotation.DimenRes
        public static final int dimenRes2038 = 2038;    	@androidx.annotation.DimenRes
        public static final int dimenRes1861 = 1861;    	@androidx.annotation.DimenRes
        public static final int dimenRes1998 = 1998;    	@androidx.annotation.DimenRes
        public static final int dimenRes1983 = 1983;    	@androidx.annotation.DimenRes
        public static final int dimenRes1868 = 1868;    	@androidx.annotation.DimenRes
        public static final int dimenRes1939 = 1939;    	@androidx.annotation.DimenRes
        public static final int dimenRes1960 = 1960;    	@androidx.annotation.DimenRes
        public static final int dimenRes1582 = 1582;    	@androidx.annotation.DimenRes
        public static final int dimenRes1597 = 1597;    	@androidx.annotation.DimenRes
        public static final int dimenRes1788 = 1788;    	@androidx.annotation.DimenRes
        public static final int dimenRes2029 = 2029;    	@androidx.annotation.DimenRes
        public static final int dimenRes1842 = 1842;    	@androidx.annotation.DimenRes
        public static final int dimenRes1841 = 1841;    	@androidx.annotation.DimenRes
        public static final int dimenRes2032 = 2032;    	@androidx.annotation.DimenRes
        public static final int dimenRes1639 = 1639;    	@androidx.annotation.DimenRes
        public static final int dimenRes1722 = 1722;    	@androidx.annotation.DimenRes
        public static final int dimenRes1870 = 1870;    	@androidx.annotation.DimenRes
        public static final int dimenRes1913 = 1913;    	@androidx.annotation.DimenRes
        public static final int dimenRes1791 = 1791;    	@androidx.annotation.DimenRes
        public static final int dimenRes2003 = 2003;    	@androidx.annotation.DimenRes
        public static final int dimenRes1911 = 1911;    	@androidx.annotation.DimenRes
        public static final int dimenRes1596 = 1596;    	@androidx.annotation.DimenRes
        public static final int dimenRes2018 = 2018;    	@androidx.annotation.DimenRes
        public static final int dimenRes1867 = 1867;    	@androidx.annotation.DimenRes
        public static final int dimenRes2030 = 2030;    	@androidx.annotation.DimenRes
        public static final int dimenRes1667 = 1667;    	@androidx.annotation.DimenRes
        public static final int dimenRes1611 = 1611;    	@androidx.annotation.DimenRes
        public static final int dimenRes1589 = 1589;    	@androidx.annotation.DimenRes
        public static final int dimenRes1977 = 1977;    	@androidx.annotation.DimenRes
        public static final int dimenRes2016 = 2016;    	@androidx.annotation.DimenRes
        public static final int dimenRes2091 = 2091;    	@androidx.annotation.DimenRes
        public static final int dimenRes1856 = 1856;    	@androidx.annotation.DimenRes
        public static final int dimenRes1653 = 1653;    	@androidx.annotation.DimenRes
        public static final int dimenRes1866 = 1866;    	@androidx.annotation.DimenRes
        public static final int dimenRes1590 = 1590;    	@androidx.annotation.DimenRes
        public static final int dimenRes1610 = 1610;    	@androidx.annotation.DimenRes
        public static final int dimenRes1784 = 1784;    	@androidx.annotation.DimenRes
        public static final int dimenRes1874 = 1874;    	@androidx.annotation.DimenRes
        public static final int dimenRes1794 = 1794;    	@androidx.annotation.DimenRes
        public static final int dimenRes1855 = 1855;    	@androidx.annotation.DimenRes
        public static final int dimenRes1952 = 1952;    	@androidx.annotation.DimenRes
        public static final int dimenRes1659 = 1659;    	@androidx.annotation.DimenRes
        public static final int dimenRes1831 = 1831;    	@androidx.annotation.DimenRes
        public static final int dimenRes1935 = 1935;    	@androidx.annotation.DimenRes
        public static final int dimenRes2082 = 2082;    	@androidx.annotation.DimenRes
        public static final int dimenRes1718 = 1718;    	@androidx.annotation.DimenRes
        public static final int dimenRes1616 = 1616;    	@androidx.annotation.DimenRes
        public static final int dimenRes2026 = 2026;    	@androidx.annotation.DimenRes
        public static final int dimenRes2084 = 2084;    	@androidx.annotation.DimenRes
        public static final int dimenRes1931 = 1931;    	@androidx.annotation.DimenRes
        public static final int dimenRes2025 = 2025;    	@androidx.annotation.DimenRes
        public static final int dimenRes1702 = 1702;    	@androidx.annotation.DimenRes
        public static final int dimenRes1622 = 1622;    	@androidx.annotation.DimenRes
        public static final int dimenRes2088 = 2088;    	@androidx.annotation.DimenRes
        public static final int dimenRes1658 = 1658;    	@androidx.annotation.DimenRes
        public static final int dimenRes1738 = 1738;    	@androidx.annotation.DimenRes
        public static final int dimenRes1699 = 1699;    	@androidx.annotation.DimenRes
        public static final int dimenRes1758 = 1758;    	@androidx.annotation.DimenRes
        public static final int dimenRes2031 = 2031;    	@androidx.annotation.DimenRes
        public static final int dimenRes1657 = 1657;    	@androidx.annotation.DimenRes
        public static final int dimenRes1965 = 1965;    	@androidx.annotation.DimenRes
        public static final int dimenRes2053 = 2053;    	@androidx.annotation.DimenRes
        public static final int dimenRes2021 = 2021;    	@androidx.annotation.DimenRes
        public static final int dimenRes1804 = 1804;    	@androidx.annotation.DimenRes
        public static final int dimenRes1805 = 1805;    	@androidx.annotation.DimenRes
        public static final int dimenRes1907 = 1907;    	@androidx.annotation.DimenRes
        public static final int dimenRes1989 = 1989;    	@androidx.annotation.DimenRes
        public static final int dimenRes1614 = 1614;    	@androidx.annotation.DimenRes
        public static final int dimenRes1890 = 1890;    	@androidx.annotation.DimenRes
        public static final int dimenRes2056 = 2056;    	@androidx.annotation.DimenRes
        public static final int dimenRes2004 = 2004;    	@androidx.annotation.DimenRes
        public static final int dimenRes1949 = 1949;    	@androidx.annotation.DimenRes
        public static final int dimenRes2079 = 2079;    	@androidx.annotation.DimenRes
        public static final int dimenRes1605 = 1605;    	@androidx.annotation.DimenRes
        public static final int dimenRes1620 = 1620;    	@androidx.annotation.DimenRes
        public static final int dimenRes1823 = 1823;    	@androidx.annotation.DimenRes
        public static final int dimenRes2106 = 2106;    	@androidx.annotation.DimenRes
        public static final int dimenRes1914 = 1914;    	@androidx.annotation.DimenRes
        public static final int dimenRes2109 = 2109;    	@androidx.annotation.DimenRes
        public static final int dimenRes1583 = 1583;    	@androidx.annotation.DimenRes
        public static final int dimenRes1736 = 1736;    	@androidx.annotation.DimenRes
        public static final int dimenRes1720 = 1720;    	@androidx.annotation.DimenRes
        public static final int dimenRes1756 = 1756;    	@androidx.annotation.DimenRes
        public static final int dimenRes1813 = 1813;    	@androidx.annotation.DimenRes
        public static final int dimenRes1792 = 1792;    	@androidx.annotation.DimenRes
        public static final int dimenRes2048 = 2048;    	@androidx.annotation.DimenRes
        public static final int dimenRes1789 = 1789;    	@androidx.annotation.DimenRes
        public static final int dimenRes1972 = 1972;    	@androidx.annotation.DimenRes
        public static final int dimenRes1988 = 1988;    	@androidx.annotation.DimenRes
        public static final int dimenRes1641 = 1641;    	@androidx.annotation.DimenRes
        public static final int dimenRes1733 = 1733;    	@androidx.annotation.DimenRes
        public static final int dimenRes2104 = 2104;    	@androidx.annotation.DimenRes
        public static final int dimenRes1923 = 1923;    	@androidx.annotation.DimenRes
        public static final int dimenRes1714 = 1714;    	@androidx.annotation.DimenRes
        public static final int dimenRes1623 = 1623;    	@androidx.annotation.DimenRes
        public static final int dimenRes1594 = 1594;    	@androidx.annotation.DimenRes
        public static final int dimenRes1683 = 1683;    	@androidx.annotation.DimenRes
        public static final int dimenRes1631 = 1631;    	@androidx.annotation.DimenRes
        public static final int dimenRes1705 = 1705;    	@androidx.annotation.DimenRes
        public static final int dimenRes1933 = 1933;    	@androidx.annotation.DimenRes
        public static final int dimenRes1888 = 1888;    	@androidx.annotation.DimenRes
        public static final int dimenRes1626 = 1626;    	@androidx.annotation.DimenRes
        public static final int dimenRes1615 = 1615;    	@androidx.annotation.DimenRes
        public static final int dimenRes1732 = 1732;    	@androidx.annotation.DimenRes
        public static final int dimenRes1865 = 1865;    	@androidx.annotation.DimenRes
        public static final int dimenRes1980 = 1980;    	@androidx.annotation.DimenRes
        public static final int dimenRes2059 = 2059;    	@androidx.annotation.DimenRes
        public static final int dimenRes1968 = 1968;    	@androidx.annotation.DimenRes
        public static final int dimenRes1940 = 1940;    	@androidx.annotation.DimenRes
        public static final int dimenRes1899 = 1899;    	@androidx.annotation.DimenRes
        public static final int dimenRes2010 = 2010;    	@androidx.annotation.DimenRes
        public static final int dimenRes1812 = 1812;    	@androidx.annotation.DimenRes
        public static final int dimenRes2065 = 2065;    	@androidx.annotation.DimenRes
        public static final int dimenRes1640 = 1640;    	@androidx.annotation.DimenRes
        public static final int dimenRes2074 = 2074;    	@androidx.annotation.DimenRes
        public static final int dimenRes2101 = 2101;    	@androidx.annotation.DimenRes
        public static final int dimenRes1680 = 1680;    	@androidx.annotation.DimenRes
        public static final int dimenRes1721 = 1721;    	@androidx.annotation.DimenRes
        public static final int dimenRes1652 = 1652;    	@androidx.annotation.DimenRes
        public static final int dimenRes1726 = 1726;    	@androidx.annotation.DimenRes
        public static final int dimenRes2107 = 2107;    	@androidx.annotation.DimenRes
        public static final int dimenRes2071 = 2071;    	@androidx.annotation.DimenRes
        public static final int dimenRes1790 = 1790;    	@androidx.annotation.DimenRes
        public static final int dimenRes1879 = 1879;    	@androidx.annotation.DimenRes
        public static final int dimenRes1930 = 1930;    	@androidx.annotation.DimenRes
        public static final int dimenRes1674 = 1674;    	@androidx.annotation.DimenRes
        public static final int dimenRes2072 = 2072;    	@androidx.annotation.DimenRes
        public static final int dimenRes2063 = 2063;    	@androidx.annotation.DimenRes
        public static final int dimenRes1850 = 1850;    	@androidx.annotation.DimenRes
        public static final int dimenRes1915 = 1915;    	@androidx.annotation.DimenRes
        public static final int dimenRes1689 = 1689;    	@androidx.annotation.DimenRes
        public static final int dimenRes2019 = 2019;    	@androidx.annotation.DimenRes
        public static final int dimenRes1599 = 1599;    	@androidx.annotation.DimenRes
        public static final int dimenRes2027 = 2027;    	@androidx.annotation.DimenRes
        public static final int dimenRes1858 = 1858;    	@androidx.annotation.DimenRes
        public static final int dimenRes1571 = 1571;    	@androidx.annotation.DimenRes
        public static final int dimenRes2012 = 2012;    	@androidx.annotation.DimenRes
        public static final int dimenRes2098 = 2098;    	@androidx.annotation.DimenRes
        public static final int dimenRes1876 = 1876;    	@androidx.annotation.DimenRes
        public static final int dimenRes1843 = 1843;    	@androidx.annotation.DimenRes
        public static final int dimenRes1929 = 1929;    	@androidx.annotation.DimenRes
        public static final int dimenRes1715 = 1715;    	@androidx.annotation.DimenRes
        public static final int dimenRes1765 = 1765;    	@androidx.annotation.DimenRes
        public static final int dimenRes1783 = 1783;    	@androidx.annotation.DimenRes
        public static final int dimenRes1727 = 1727;    	@androidx.annotation.DimenRes
        public static final int dimenRes1797 = 1797;    	@androidx.annotation.DimenRes
        public static final int dimenRes1624 = 1624;    	@androidx.annotation.DimenRes
        public static final int dimenRes1701 = 1701;    	@androidx.annotation.DimenRes
        public static final int dimenRes1786 = 1786;    	@androidx.annotation.DimenRes
        public static final int dimenRes1740 = 1740;    	@androidx.annotation.DimenRes
        public static final int dimenRes1710 = 1710;    	@androidx.annotation.DimenRes
        public static final int dimenRes1712 = 1712;    	@androidx.annotation.DimenRes
        public static final int dimenRes1795 = 1795;    	@androidx.annotation.DimenRes
        public static final int dimenRes1749 = 1749;    	@androidx.annotation.DimenRes
        public static final int dimenRes1860 = 1860;    	@androidx.annotation.DimenRes
        public static final int dimenRes1755 = 1755;    	@androidx.annotation.DimenRes
        public static final int dimenRes2014 = 2014;    	@androidx.annotation.DimenRes
        public static final int dimenRes1906 = 1906;    	@androidx.annotation.DimenRes
        public static final int dimenRes1707 = 1707;    	@androidx.annotation.DimenRes
        public static final int dimenRes2011 = 2011;    	@androidx.annotation.DimenRes
        public static final int dimenRes2035 = 2035;    	@androidx.annotation.DimenRes
        public static final int dimenRes1757 = 1757;    	@androidx.annotation.DimenRes
        public static final int dimenRes1951 = 1951;    	@androidx.annotation.DimenRes
        public static final int dimenRes1619 = 1619;    	@androidx.annotation.DimenRes
        public static final int dimenRes1676 = 1676;    	@androidx.annotation.DimenRes
        public static final int dimenRes1717 = 1717;    	@androidx.annotation.DimenRes
        public static final int dimenRes1645 = 1645;    	@androidx.annotation.DimenRes
        public static final int dimenRes2044 = 2044;    	@androidx.annotation.DimenRes
        public static final int dimenRes1635 = 1635;    	@androidx.annotation.DimenRes
        public static final int dimenRes1892 = 1892;    	@androidx.annotation.DimenRes
        public static final int dimenRes2060 = 2060;    	@androidx.annotation.DimenRes
        public static final int dimenRes1872 = 1872;    	@androidx.annotation.DimenRes
        public static final int dimenRes2105 = 2105;    	@androidx.annotation.DimenRes
        public static final int dimenRes1696 = 1696;    	@androidx.annotation.DimenRes
        public static final int dimenRes2069 = 2069;    	@androidx.annotation.DimenRes
        public static final int dimenRes1852 = 1852;    	@androidx.annotation.DimenRes
        public static final int dimenRes2095 = 2095;    	@androidx.annotation.DimenRes
        public static final int dimenRes1734 = 1734;    	@androidx.annotation.DimenRes
        public static final int dimenRes1835 = 1835;    	@androidx.annotation.DimenRes
        public static final int dimenRes2086 = 2086;    	@androidx.annotation.DimenRes
        public static final int dimenRes1959 = 1959;    	@androidx.annotation.DimenRes
        public static final int dimenRes1853 = 1853;    	@androidx.annotation.DimenRes
        public static final int dimenRes1576 = 1576;    	@androidx.annotation.DimenRes
        public static final int dimenRes1799 = 1799;    	@androidx.annotation.DimenRes
        public static final int dimenRes1670 = 1670;    	@androidx.annotation.DimenRes
        public static final int dimenRes2049 = 2049;    	@androidx.annotation.DimenRes
        public static final int dimenRes1778 = 1778;    	@androidx.annotation.DimenRes
        public static final int dimenRes1887 = 1887;    	@androidx.annotation.DimenRes
        public static final int dimenRes1580 = 1580;    	@androidx.annotation.DimenRes
        public static final int dimenRes1745 = 1745;    	@androidx.annotation.DimenRes
        public static final int dimenRes1938 = 1938;    	@androidx.annotation.DimenRes
        public static final int dimenRes2070 = 2070;    	@androidx.annotation.DimenRes
        public static final int dimenRes1975 = 1975;    	@androidx.annotation.DimenRes
        public static final int dimenRes2009 = 2009;    	@androidx.annotation.DimenRes
        public static final int dimenRes1871 = 1871;    	@androidx.annotation.DimenRes
        public static final int dimenRes1731 = 1731;
        @DimenRes
        public static final int dimen1773 = 1773;

        @DimenRes
        public static final int dimen1706 = 1706;

        @DimenRes
        public static final int dimen1759 = 1759;

        @DimenRes
        public static final int dimen1709 = 1709;

        @DimenRes
        public static final int dimen1984 = 1984;

        @DimenRes
        public static final int dimen1634 = 1634;

        @DimenRes
        public static final int dimen1679 = 1679;

        @DimenRes
        public static final int dimen1995 = 1995;

        @DimenRes
        public static final int dimen2052 = 2052;

        @DimenRes
        public static final int dimen1836 = 1836;

        @DimenRes
        public static final int dimen1798 = 1798;

        @DimenRes
        public static final int dimen2033 = 2033;

        @DimenRes
        public static final int dimen1811 = 1811;

        @DimenRes
        public static final int dimen1828 = 1828;

        @DimenRes
        public static final int dimen1830 = 1830;

        @DimenRes
        public static final int dimen1700 = 1700;

        @DimenRes
        public static final int dimen1646 = 1646;

        @DimenRes
        public static final int dimen1878 = 1878;

        @DimenRes
        public static final int dimen1997 = 1997;

        @DimenRes
        public static final int dimen2001 = 2001;

        @DimenRes
        public static final int dimen1991 = 1991;

        @DimenRes
        public static final int dimen1697 = 1697;

        @DimenRes
        public static final int dimen1986 = 1986;

        @DimenRes
        public static final int dimen1846 = 1846;

        @DimenRes
        public static final int dimen1787 = 1787;

        @DimenRes
        public static final int dimen1604 = 1604;

        @DimenRes
        public static final int dimen1974 = 1974;

        @DimenRes
        public static final int dimen1775 = 1775;

        @DimenRes
        public static final int dimen1840 = 1840;

        @DimenRes
        public static final int dimen1612 = 1612;

        @DimenRes
        public static final int dimen2058 = 2058;

        @DimenRes
        public static final int dimen1897 = 1897;

        @DimenRes
        public static final int dimen1884 = 1884;

        @DimenRes
        public static final int dimen1661 = 1661;

        @DimenRes
        public static final int dimen1979 = 1979;

        @DimenRes
        public static final int dimen1693 = 1693;

        @DimenRes
        public static final int dimen2061 = 2061;

        @DimenRes
        public static final int dimen2013 = 2013;

        @DimenRes
        public static final int dimen1774 = 1774;

        @DimenRes
        public static final int dimen1723 = 1723;

        @DimenRes
        public static final int dimen1754 = 1754;

        @DimenRes
        public static final int dimen1971 = 1971;

        @DimenRes
        public static final int dimen1716 = 1716;

        @DimenRes
        public static final int dimen1993 = 1993;

        @DimenRes
        public static final int dimen1817 = 1817;

        @DimenRes
        public static final int dimen1698 = 1698;

        @DimenRes
        public static final int dimen1999 = 1999;

        @DimenRes
        public static final int dimen1742 = 1742;

        @DimenRes
        public static final int dimen1630 = 1630;

        @DimenRes
        public static final int dimen2077 = 2077;

        @DimenRes
        public static final int dimen2083 = 2083;

        @DimenRes
        public static final int dimen1945 = 1945;

        @DimenRes
        public static final int dimen1898 = 1898;

        @DimenRes
        public static final int dimen1685 = 1685;

        @DimenRes
        public static final int dimen2099 = 2099;

        @DimenRes
        public static final int dimen1741 = 1741;

        @DimenRes
        public static final int dimen1684 = 1684;

        @DimenRes
        public static final int dimen1695 = 1695;

        @DimenRes
        public static final int dimen2057 = 2057;

        @DimenRes
        public static final int dimen1880 = 1880;

        @DimenRes
        public static final int dimen1941 = 1941;

        @DimenRes
        public static final int dimen1748 = 1748;

        @DimenRes
        public static final int dimen1994 = 1994;

        /**
         * dimen1586 has one of the lowest numbers in the class. Only dimen1572, dimen1573,
         * dimen1574, dimen1575, dimen1577, dimen1578, dimen1584 and dimen1585 are lower. The
         * fields are scattered, so the smallest or largest value can't be found by reading the
         * first or last field.
         */
        @DimenRes
        public static final int dimen1586 = 1586;

        @DimenRes
        public static final int dimen1603 = 1603;

        @DimenRes
        public static final int dimen1928 = 1928;

        @DimenRes
        public static final int dimen1927 = 1927;

        @DimenRes
        public static final int dimen1642 = 1642;

        @DimenRes
        public static final int dimen2006 = 2006;

        @DimenRes
        public static final int dimen1751 = 1751;

        @DimenRes
        public static final int dimen1936 = 1936;

        @DimenRes
        public static final int dimen1606 = 1606;

        @DimenRes
        public static final int dimen2023 = 2023;

        @DimenRes
        public static final int dimen1753 = 1753;

        @DimenRes
        public static final int dimen1978 = 1978;

        @DimenRes
        public static final int dimen2081 = 2081;

        @DimenRes
        public static final int dimen1924 = 1924;

        @DimenRes
        public static final int dimen1821 = 1821;

        @DimenRes
        public static final int dimen1946 = 1946;

        @DimenRes
        public static final int dimen1839 = 1839;

        @DimenRes
        public static final int dimen1776 = 1776;

        @DimenRes
        public static final int dimen1996 = 1996;

        @DimenRes
        public static final int dimen1648 = 1648;

        @DimenRes
        public static final int dimen1572 = 1572;

        @DimenRes
        public static final int dimen1618 = 1618;

        @DimenRes
        public static final int dimen1770 = 1770;

        @DimenRes
        public static final int dimen1767 = 1767;

        @DimenRes
        public static final int dimen1694 = 1694;

        @DimenRes
        public static final int dimen1953 = 1953;

        @DimenRes
        public static final int dimen1976 = 1976;

        @DimenRes
        public static final int dimen1636 = 1636;

        @DimenRes
        public static final int dimen2000 = 2000;

        @DimenRes
        public static final int dimen1665 = 1665;

        @DimenRes
        public static final int dimen1761 = 1761;

        @DimenRes
        public static final int dimen1584 = 1584;

        @DimenRes
        public static final int dimen1893 = 1893;

        @DimenRes
        public static final int dimen1934 = 1934;

        @DimenRes
        public static final int dimen2094 = 2094;

        @DimenRes
        public static final int dimen1948 = 1948;

        @DimenRes
        public static final int dimen2047 = 2047;

        @DimenRes
        public static final int dimen1762 = 1762;

        @DimenRes
        public static final int dimen1730 = 1730;

        @DimenRes
        public static final int dimen1587 = 1587;

        @DimenRes
        public static final int dimen1912 = 1912;

        @DimenRes
        public static final int dimen1827 = 1827;

        @DimenRes
        public static final int dimen1691 = 1691;

        @DimenRes
        public static final int dimen1862 = 1862;

        @DimenRes
        public static final int dimen1815 = 1815;

        @DimenRes
        public static final int dimen1692 = 1692;

        @DimenRes
        public static final int dimen1644 = 1644;

        @DimenRes
        public static final int dimen2087 = 2087;

        @DimenRes
        public static final int dimen1769 = 1769;

        @DimenRes
        public static final int dimen1844 = 1844;

        @DimenRes
        public static final int dimen2002 = 2002;

        @DimenRes
        public static final int dimen1916 = 1916;

        @DimenRes
        public static final int dimen1825 = 1825;

        @DimenRes
        public static final int dimen2007 = 2007;

        @DimenRes
        public static final int dimen1944 = 1944;

        @DimenRes
        public static final int dimen2076 = 2076;

        @DimenRes
        public static final int dimen1654 = 1654;

        @DimenRes
        public static final int dimen1833 = 1833;

        @DimenRes
        public static final int dimen1649 = 1649;

        @DimenRes
        public static final int dimen1961 = 1961;

        @DimenRes
        public static final int dimen2097 = 2097;

        @DimenRes
        public static final int dimen1849 = 1849;

        @DimenRes
        public static final int dimen1764 = 1764;

        @DimenRes
        public static final int dimen1574 = 1574;

        @DimenRes
        public static final int dimen1768 = 1768;

        @DimenRes
        public static final int dimen1633 = 1633;

        @DimenRes
        public static final int dimen1656 = 1656;

        @DimenRes
        public static final int dimen1883 = 1883;

        @DimenRes
        public static final int dimen1903 = 1903;

        @DimenRes
        public static final int dimen1848 = 1848;

        @DimenRes
        public static final int dimen1591 = 1591;

        @DimenRes
        public static final int dimen1973 = 1973;

        @DimenRes
        public static final int dimen1673 = 1673;

        @DimenRes
        public static final int dimen1660 = 1660;

        @DimenRes
        public static final int dimen1747 = 1747;

        @DimenRes
        public static final int dimen1713 = 1713;

        @DimenRes
        public static final int dimen1771 = 1771;

        @DimenRes
        public static final int dimen1801 = 1801;

        @DimenRes
        public static final int dimen2046 = 2046;

        @DimenRes
        public static final int dimen1763 = 1763;

        @DimenRes
        public static final int dimen1628 = 1628;

        @DimenRes
        public static final int dimen2034 = 2034;

        @DimenRes
        public static final int dimen1760 = 1760;

        @DimenRes
        public static final int dimen1600 = 1600;

        /**
         * dimen2108 holds the largest number in the class. The lowest is dimen1572, so every value
         * here lies between 1572 and 2108. That range has 537 numbers, and not every number in it
         * has a field.
         */
        @DimenRes
        public static final int dimen2108 = 2108;

        @DimenRes
        public static final int dimen1678 = 1678;

        @DimenRes
        public static final int dimen1877 = 1877;

        @DimenRes
        public static final int dimen1969 = 1969;

        @DimenRes
        public static final int dimen1593 = 1593;

        @DimenRes
        public static final int dimen1963 = 1963;

        @DimenRes
        public static final int dimen2017 = 2017;

        @DimenRes
        public static final int dimen1803 = 1803;

        @DimenRes
        public static final int dimen1651 = 1651;

        @DimenRes
        public static final int dimen1955 = 1955;

        @DimenRes
        public static final int dimen1800 = 1800;

        @DimenRes
        public static final int dimen2085 = 2085;

        @DimenRes
        public static final int dimen1922 = 1922;

        @DimenRes
        public static final int dimen1956 = 1956;

        @DimenRes
        public static final int dimen1688 = 1688;

        @DimenRes
        public static final int dimen1668 = 1668;

        @DimenRes
        public static final int dimen1919 = 1919;

        @DimenRes
        public static final int dimen1743 = 1743;

        @DimenRes
        public static final int dimen1909 = 1909;

        @DimenRes
        public static final int dimen2103 = 2103;

        @DimenRes
        public static final int dimen2039 = 2039;

        @DimenRes
        public static final int dimen1925 = 1925;

        @DimenRes
        public static final int dimen1575 = 1575;

        @DimenRes
        public static final int dimen1904 = 1904;

        @DimenRes
        public static final int dimen1672 = 1672;

        @DimenRes
        public static final int dimen1608 = 1608;

        @DimenRes
        public static final int dimen1682 = 1682;

        @DimenRes
        public static final int dimen1845 = 1845;

        @DimenRes
        public static final int dimen1958 = 1958;

        @DimenRes
        public static final int dimen2028 = 2028;

        @DimenRes
        public static final int dimen1987 = 1987;

        @DimenRes
        public static final int dimen2022 = 2022;

        @DimenRes
        public static final int dimen2045 = 2045;

        @DimenRes
        public static final int dimen1822 = 1822;

        @DimenRes
        public static final int dimen1724 = 1724;

        @DimenRes
        public static final int dimen2068 = 2068;

        @DimenRes
        public static final int dimen1819 = 1819;

        @DimenRes
        public static final int dimen1735 = 1735;

        @DimenRes
        public static final int dimen2093 = 2093;

        @DimenRes
        public static final int dimen1859 = 1859;

        @DimenRes
        public static final int dimen1992 = 1992;

        @DimenRes
        public static final int dimen1985 = 1985;

        @DimenRes
        public static final int dimen2041 = 2041;

        @DimenRes
        public static final int dimen1869 = 1869;

        @DimenRes
        public static final int dimen2080 = 2080;

        @DimenRes
        public static final int dimen2064 = 2064;

        @DimenRes
        public static final int dimen1708 = 1708;

        @DimenRes
        public static final int dimen1954 = 1954;

        @DimenRes
        public static final int dimen1966 = 1966;

        @DimenRes
        public static final int dimen1617 = 1617;

        @DimenRes
        public static final int dimen1834 = 1834;

        @DimenRes
        public static final int dimen2073 = 2073;

        @DimenRes
        public static final int dimen2037 = 2037;

        @DimenRes
        public static final int dimen1779 = 1779;

        @DimenRes
        public static final int dimen1796 = 1796;

        @DimenRes
        public static final int dimen1807 = 1807;

        @DimenRes
        public static final int dimen1857 = 1857;

        @DimenRes
        public static final int dimen1847 = 1847;

        @DimenRes
        public static final int dimen1781 = 1781;

        @DimenRes
        public static final int dimen1829 = 1829;

        @DimenRes
        public static final int dimen1943 = 1943;

        @DimenRes
        public static final int dimen1962 = 1962;

        @DimenRes
        public static final int dimen1900 = 1900;

        @DimenRes
        public static final int dimen1826 = 1826;

        @DimenRes
        public static final int dimen1725 = 1725;

        @DimenRes
        public static final int dimen1895 = 1895;

        @DimenRes
        public static final int dimen1681 = 1681;

        @DimenRes
        public static final int dimen1595 = 1595;

        @DimenRes
        public static final int dimen1918 = 1918;

        @DimenRes
        public static final int dimen1942 = 1942;

        @DimenRes
        public static final int dimen1917 = 1917;

        @DimenRes
        public static final int dimen1882 = 1882;

        @DimenRes
        public static final int dimen2102 = 2102;

        @DimenRes
        public static final int dimen1666 = 1666;

        @DimenRes
        public static final int dimen1802 = 1802;

        @DimenRes
        public static final int dimen2066 = 2066;

        @DimenRes
        public static final int dimen2005 = 2005;

        @DimenRes
        public static final int dimen1711 = 1711;

        @DimenRes
        public static final int dimen1739 = 1739;

        @DimenRes
        public static final int dimen1864 = 1864;

        @DimenRes
        public static final int dimen1638 = 1638;

        @DimenRes
        public static final int dimen1838 = 1838;

        @DimenRes
        public static final int dimen1687 = 1687;

        @DimenRes
        public static final int dimen1703 = 1703;

        @DimenRes
        public static final int dimen2043 = 2043;

        @DimenRes
        public static final int dimen1675 = 1675;

        @DimenRes
        public static final int dimen2078 = 2078;

        @DimenRes
        public static final int dimen1592 = 1592;

        @DimenRes
        public static final int dimen1964 = 1964;

        @DimenRes
        public static final int dimen1632 = 1632;

        @DimenRes
        public static final int dimen1777 = 1777;

        @DimenRes
        public static final int dimen1752 = 1752;

        @DimenRes
        public static final int dimen1669 = 1669;

        @DimenRes
        public static final int dimen1664 = 1664;

        @DimenRes
        public static final int dimen1818 = 1818;

        @DimenRes
        public static final int dimen1894 = 1894;

        @DimenRes
        public static final int dimen1729 = 1729;

        @DimenRes
        public static final int dimen1937 = 1937;

        @DimenRes
        public static final int dimen1766 = 1766;

        @DimenRes
        public static final int dimen1602 = 1602;

        @DimenRes
        public static final int dimen1585 = 1585;

        @DimenRes
        public static final int dimen1607 = 1607;

        @DimenRes
        public static final int dimen1677 = 1677;

        @DimenRes
        public static final int dimen1629 = 1629;

        @DimenRes
        public static final int dimen1957 = 1957;

        @DimenRes
        public static final int dimen1806 = 1806;

        @DimenRes
        public static final int dimen2089 = 2089;

        @DimenRes
        public static final int dimen1950 = 1950;

        @DimenRes
        public static final int dimen1947 = 1947;

        @DimenRes
        public static final int dimen1728 = 1728;

        @DimenRes
        public static final int dimen1663 = 1663;

        @DimenRes
        public static final int dimen1921 = 1921;

        @DimenRes
        public static final int dimen1655 = 1655;

        @DimenRes
        public static final int dimen2096 = 2096;

        @DimenRes
        public static final int dimen1621 = 1621;

        @DimenRes
        public static final int dimen1932 = 1932;

        @DimenRes
        public static final int dimen1690 = 1690;

        @DimenRes
        public static final int dimen2051 = 2051;

        @DimenRes
        public static final int dimen1816 = 1816;

        @DimenRes
        public static final int dimen2050 = 2050;

        @DimenRes
        public static final int dimen1785 = 1785;

        @DimenRes
        public static final int dimen1793 = 1793;

        @DimenRes
        public static final int dimen1637 = 1637;

        @DimenRes
        public static final int dimen1782 = 1782;

        @DimenRes
        public static final int dimen1982 = 1982;

        @DimenRes
        public static final int dimen1578 = 1578;

        @DimenRes
        public static final int dimen1875 = 1875;

        @DimenRes
        public static final int dimen1886 = 1886;

        @DimenRes
        public static final int dimen1873 = 1873;

        @DimenRes
        public static final int dimen1889 = 1889;

        @DimenRes
        public static final int dimen1908 = 1908;

        @DimenRes
        public static final int dimen2075 = 2075;

        @DimenRes
        public static final int dimen2090 = 2090;

        @DimenRes
        public static final int dimen1837 = 1837;

        @DimenRes
        public static final int dimen1851 = 1851;

        @DimenRes
        public static final int dimen2040 = 2040;

        @DimenRes
        public static final int dimen1627 = 1627;

        @DimenRes
        public static final int dimen1577 = 1577;

        @DimenRes
        public static final int dimen1737 = 1737;

        @DimenRes
        public static final int dimen2100 = 2100;

        @DimenRes
        public static final int dimen1609 = 1609;

        @DimenRes
        public static final int dimen1905 = 1905;

        @DimenRes
        public static final int dimen1671 = 1671;

        @DimenRes
        public static final int dimen1901 = 1901;

        @DimenRes
        public static final int dimen1832 = 1832;

        @DimenRes
        public static final int dimen1824 = 1824;

        @DimenRes
        public static final int dimen1588 = 1588;

        @DimenRes
        public static final int dimen1686 = 1686;

        @DimenRes
        public static final int dimen1885 = 1885;

        @DimenRes
        public static final int dimen2092 = 2092;

        @DimenRes
        public static final int dimen1854 = 1854;

        @DimenRes
        public static final int dimen2055 = 2055;

        @DimenRes
        public static final int dimen1573 = 1573;

        @DimenRes
        public static final int dimen2062 = 2062;

        @DimenRes
        public static final int dimen2015 = 2015;

        @DimenRes
        public static final int dimen1650 = 1650;

        @DimenRes
        public static final int dimen1820 = 1820;

        @DimenRes
        public static final int dimen1902 = 1902;

        @DimenRes
        public static final int dimen1863 = 1863;

        @DimenRes
        public static final int dimen2054 = 2054;

        @DimenRes
        public static final int dimen2020 = 2020;

        @DimenRes
        public static final int dimen1814 = 1814;

        @DimenRes
        public static final int dimen2008 = 2008;

        @DimenRes
        public static final int dimen1601 = 1601;

        @DimenRes
        public static final int dimen1990 = 1990;

        @DimenRes
        public static final int dimen1809 = 1809;

        @DimenRes
        public static final int dimen1704 = 1704;

        /**
         * This is the last field declared, but its number is not the last in any order. A field
         * added after it carries no ordering meaning.
         */
        @DimenRes
        public static final int dimen1643 = 1643;
        @DimenRes public static final int dimenRes1967 = 0x7af;
        @DimenRes public static final int dimenRes1910 = 0x776;
        @DimenRes public static final int dimenRes1613 = 0x64d;
        @DimenRes public static final int dimenRes2042 = 0x7fa;
        @DimenRes public static final int dimenRes1926 = 0x786;
        @DimenRes public static final int dimenRes1881 = 0x759;
        @DimenRes public static final int dimenRes1598 = 0x63e;
        @DimenRes public static final int dimenRes1891 = 0x763;
        @DimenRes public static final int dimenRes1647 = 0x66f;
        @DimenRes public static final int dimenRes1581 = 0x62d;
        @DimenRes public static final int dimenRes1750 = 0x6d6;
        @DimenRes public static final int dimenRes1810 = 0x712;
        @DimenRes public static final int dimenRes1579 = 0x62b;
        @DimenRes public static final int dimenRes1920 = 0x780;
        @DimenRes public static final int dimenRes1981 = 0x7bd;
        @DimenRes public static final int dimenRes2024 = 0x7e8;
        @DimenRes public static final int dimenRes1970 = 0x7b2;
        @DimenRes public static final int dimenRes1719 = 0x6b7;
        @DimenRes public static final int dimenRes1808 = 0x710;
        @DimenRes public static final int dimenRes2067 = 0x813;
        @DimenRes public static final int dimenRes1662 = 0x67e;
        @DimenRes public static final int dimenRes1625 = 0x659;
    }


    /**
     * The same rule applies here: the suffix is the decimal form of the literal. For example,
     * 0x568 is 1384, so the field is colorRes1384. The colour values shown run from 1209 to 1569
     * and the dimension values from 1579 to 2067. The two classes therefore share no value, and a
     * number alone tells which class it came from.
     */
    public static final class ColorIds {
        @ColorRes public static final int colorRes1384 = 0x568;
        @ColorRes public static final int colorRes1382 = 0x566;
        @ColorRes public static final int colorRes1534 = 0x5fe;
        @ColorRes public static final int colorRes1418 = 0x58a;
        @ColorRes public static final int colorRes1410 = 0x582;
        @ColorRes public static final int colorRes1499 = 0x5db;
        @ColorRes public static final int colorRes1506 = 0x5e2;
        @ColorRes public static final int colorRes1220 = 0x4c4;
        @ColorRes public static final int colorRes1235 = 0x4d3;
        @ColorRes public static final int colorRes1426 = 0x592;
        @ColorRes public static final int colorRes1480 = 0x5c8;
        @ColorRes public static final int colorRes1479 = 0x5c7;
        @ColorRes public static final int colorRes1277 = 0x4fd;
        @ColorRes public static final int colorRes1360 = 0x550;
        @ColorRes public static final int colorRes1508 = 0x5e4;
        @ColorRes public static final int colorRes1551 = 0x60f;
        @ColorRes public static final int colorRes1429 = 0x595;
        @ColorRes public static final int colorRes1549 = 0x60d;
        @ColorRes public static final int colorRes1234 = 0x4d2;
        @ColorRes public static final int colorRes1505 = 0x5e1;
        @ColorRes public static final int colorRes1305 = 0x519;
        @ColorRes public static final int colorRes1249 = 0x4e1;
        @ColorRes public static final int colorRes1227 = 0x4cb;
        @ColorRes public static final int colorRes1494 = 0x5d6;
        @ColorRes public static final int colorRes1291 = 0x50b;
        @ColorRes public static final int colorRes1504 = 0x5e0;
        @ColorRes public static final int colorRes1228 = 0x4cc;
        @ColorRes public static final int colorRes1248 = 0x4e0;
        @ColorRes public static final int colorRes1422 = 0x58e;
        @ColorRes public static final int colorRes1512 = 0x5e8;
        @ColorRes public static final int colorRes1432 = 0x598;
        @ColorRes public static final int colorRes1493 = 0x5d5;
        @ColorRes public static final int colorRes1297 = 0x511;
        @ColorRes public static final int colorRes1469 = 0x5bd;
        @ColorRes public static final int colorRes1356 = 0x54c;
        @ColorRes public static final int colorRes1254 = 0x4e6;
        @ColorRes public static final int colorRes1569 = 0x621;
        @ColorRes public static final int colorRes1340 = 0x53c;
        @ColorRes public static final int colorRes1260 = 0x4ec;
        @ColorRes public static final int colorRes1296 = 0x510;
        @ColorRes public static final int colorRes1376 = 0x560;
        @ColorRes public static final int colorRes1337 = 0x539;
        @ColorRes public static final int colorRes1396 = 0x574;
        @ColorRes public static final int colorRes1295 = 0x50f;
        @ColorRes public static final int colorRes1442 = 0x5a2;
        @ColorRes public static final int colorRes1443 = 0x5a3;
        @ColorRes public static final int colorRes1545 = 0x609;
        @ColorRes public static final int colorRes1252 = 0x4e4;
        @ColorRes public static final int colorRes1528 = 0x5f8;
        @ColorRes public static final int colorRes1243 = 0x4db;
        @ColorRes public static final int colorRes1258 = 0x4ea;
        @ColorRes public static final int colorRes1461 = 0x5b5;
        @ColorRes public static final int colorRes1552 = 0x610;
        @ColorRes public static final int colorRes1221 = 0x4c5;
        @ColorRes public static final int colorRes1374 = 0x55e;
        @ColorRes public static final int colorRes1358 = 0x54e;
        @ColorRes public static final int colorRes1394 = 0x572;
        @ColorRes public static final int colorRes1451 = 0x5ab;
        @ColorRes public static final int colorRes1430 = 0x596;
        @ColorRes public static final int colorRes1427 = 0x593;
        @ColorRes public static final int colorRes1279 = 0x4ff;
        @ColorRes public static final int colorRes1371 = 0x55b;
        @ColorRes public static final int colorRes1561 = 0x619;
        @ColorRes public static final int colorRes1352 = 0x548;
        @ColorRes public static final int colorRes1261 = 0x4ed;
        @ColorRes public static final int colorRes1232 = 0x4d0;
        @ColorRes public static final int colorRes1321 = 0x529;
        @ColorRes public static final int colorRes1269 = 0x4f5;
        @ColorRes public static final int colorRes1343 = 0x53f;
        @ColorRes public static final int colorRes1526 = 0x5f6;
        @ColorRes public static final int colorRes1264 = 0x4f0;
        @ColorRes public static final int colorRes1253 = 0x4e5;
        @ColorRes public static final int colorRes1370 = 0x55a;
        @ColorRes public static final int colorRes1503 = 0x5df;
        @ColorRes public static final int colorRes1537 = 0x601;
        @ColorRes public static final int colorRes1450 = 0x5aa;
        @ColorRes public static final int colorRes1278 = 0x4fe;
        @ColorRes public static final int colorRes1318 = 0x526;
        @ColorRes public static final int colorRes1359 = 0x54f;
        @ColorRes public static final int colorRes1290 = 0x50a;
        @ColorRes public static final int colorRes1364 = 0x554;
        @ColorRes public static final int colorRes1428 = 0x594;
        @ColorRes public static final int colorRes1517 = 0x5ed;
        @ColorRes public static final int colorRes1568 = 0x620;
        @ColorRes public static final int colorRes1312 = 0x520;
        @ColorRes public static final int colorRes1488 = 0x5d0;
        @ColorRes public static final int colorRes1553 = 0x611;
        @ColorRes public static final int colorRes1327 = 0x52f;
        @ColorRes public static final int colorRes1237 = 0x4d5;
        @ColorRes public static final int colorRes1496 = 0x5d8;
        @ColorRes public static final int colorRes1209 = 0x4b9;
        @ColorRes public static final int colorRes1514 = 0x5ea;
        @ColorRes public static final int colorRes1481 = 0x5c9;
        @ColorRes public static final int colorRes1567 = 0x61f;
        @ColorRes public static final int colorRes1353 = 0x549;
        @ColorRes public static final int colorRes1403 = 0x57b;
        @ColorRes public static final int colorRes1421 = 0x58d;
        @ColorRes public static final int colorRes1365 = 0x555;
        @ColorRes public static final int colorRes1435 = 0x59b;
        @ColorRes public static final int colorRes1262 = 0x4ee;
        @ColorRes public static final int colorRes1339 = 0x53b;
        @ColorRes public static final int colorRes1424 = 0x590;
        @ColorRes public static final int colorRes1378 = 0x562;
        @ColorRes public static final int colorRes1348 = 0x544;
        @ColorRes public static final int colorRes1350 = 0x546;
        @ColorRes public static final int colorRes1433 = 0x599;
        @ColorRes public static final int colorRes1387 = 0x56b;
        @ColorRes public static final int colorRes1498 = 0x5da;
        @ColorRes public static final int colorRes1393 = 0x571;
        @ColorRes public static final int colorRes1544 = 0x608;
        @ColorRes public static final int colorRes1345 = 0x541;
        @ColorRes public static final int colorRes1395 = 0x573;
        @ColorRes public static final int colorRes1257 = 0x4e9;
        @ColorRes public static final int colorRes1314 = 0x522;
        @ColorRes public static final int colorRes1355 = 0x54b;
        @ColorRes public static final int colorRes1283 = 0x503;
        @ColorRes public static final int colorRes1273 = 0x4f9;
        @ColorRes public static final int colorRes1530 = 0x5fa;
        @ColorRes public static final int colorRes1510 = 0x5e6;
        @ColorRes public static final int colorRes1334 = 0x536;
        @ColorRes public static final int colorRes1490 = 0x5d2;
        @ColorRes public static final int colorRes1372 = 0x55c;
        @ColorRes public static final int colorRes1473 = 0x5c1;
        @ColorRes public static final int colorRes1491 = 0x5d3;
        @ColorRes public static final int colorRes1214 = 0x4be;
        @ColorRes public static final int colorRes1437 = 0x59d;
        @ColorRes public static final int colorRes1308 = 0x51c;
        @ColorRes public static final int colorRes1416 = 0x588;
        @ColorRes public static final int colorRes1525 = 0x5f5;
        @ColorRes public static final int colorRes1218 = 0x4c2;
        @ColorRes public static final int colorRes1383 = 0x567;
        @ColorRes public static final int colorRes1509 = 0x5e5;
        @ColorRes public static final int colorRes1369 = 0x559;
        @ColorRes public static final int colorRes1411 = 0x583;
        @ColorRes public static final int colorRes1344 = 0x540;
        @ColorRes public static final int colorRes1397 = 0x575;
        @ColorRes public static final int colorRes1347 = 0x543;
        @ColorRes public static final int colorRes1272 = 0x4f8;
        @ColorRes public static final int colorRes1317 = 0x525;
        @ColorRes public static final int colorRes1474 = 0x5c2;
        @ColorRes public static final int colorRes1436 = 0x59c;
        @ColorRes public static final int colorRes1449 = 0x5a9;
        @ColorRes public static final int colorRes1466 = 0x5ba;
        @ColorRes public static final int colorRes1468 = 0x5bc;
        @ColorRes public static final int colorRes1338 = 0x53a;
        @ColorRes public static final int colorRes1284 = 0x504;
        @ColorRes public static final int colorRes1516 = 0x5ec;
        @ColorRes public static final int colorRes1335 = 0x537;
        @ColorRes public static final int colorRes1484 = 0x5cc;
        @ColorRes public static final int colorRes1425 = 0x591;
        @ColorRes public static final int colorRes1242 = 0x4da;
        @ColorRes public static final int colorRes1413 = 0x585;
        @ColorRes public static final int colorRes1478 = 0x5c6;
        @ColorRes public static final int colorRes1250 = 0x4e2;
        @ColorRes public static final int colorRes1535 = 0x5ff;
        @ColorRes public static final int colorRes1522 = 0x5f2;
        @ColorRes public static final int colorRes1299 = 0x513;
        @ColorRes public static final int colorRes1331 = 0x533;
        @ColorRes public static final int colorRes1412 = 0x584;
        @ColorRes public static final int colorRes1361 = 0x551;
        @ColorRes public static final int colorRes1392 = 0x570;
        @ColorRes public static final int colorRes1354 = 0x54a;
        @ColorRes public static final int colorRes1455 = 0x5af;
        @ColorRes public static final int colorRes1336 = 0x538;
        @ColorRes public static final int colorRes1380 = 0x564;
        @ColorRes public static final int colorRes1268 = 0x4f4;
        @ColorRes public static final int colorRes1536 = 0x600;
        @ColorRes public static final int colorRes1323 = 0x52b;
        @ColorRes public static final int colorRes1379 = 0x563;
        @ColorRes public static final int colorRes1322 = 0x52a;
        @ColorRes public static final int colorRes1333 = 0x535;
        @ColorRes public static final int colorRes1518 = 0x5ee;
        @ColorRes public static final int colorRes1386 = 0x56a;
        @ColorRes public static final int colorRes1224 = 0x4c8;
        @ColorRes public static final int colorRes1241 = 0x4d9;
        @ColorRes public static final int colorRes1566 = 0x61e;
        @ColorRes public static final int colorRes1565 = 0x61d;
        @ColorRes public static final int colorRes1280 = 0x500;
        @ColorRes public static final int colorRes1389 = 0x56d;
        @ColorRes public static final int colorRes1244 = 0x4dc;
        @ColorRes public static final int colorRes1391 = 0x56f;
        @ColorRes public static final int colorRes1562 = 0x61a;
        @ColorRes public static final int colorRes1459 = 0x5b3;
        @ColorRes public static final int colorRes1477 = 0x5c5;
        @ColorRes public static final int colorRes1414 = 0x586;
        @ColorRes public static final int colorRes1286 = 0x506;
        @ColorRes public static final int colorRes1210 = 0x4ba;
        @ColorRes public static final int colorRes1256 = 0x4e8;
        @ColorRes public static final int colorRes1408 = 0x580;
        @ColorRes public static final int colorRes1405 = 0x57d;
        @ColorRes public static final int colorRes1332 = 0x534;
        @ColorRes public static final int colorRes1274 = 0x4fa;
        @ColorRes public static final int colorRes1303 = 0x517;
        @ColorRes public static final int colorRes1399 = 0x577;
        @ColorRes public static final int colorRes1222 = 0x4c6;
        @ColorRes public static final int colorRes1531 = 0x5fb;
        @ColorRes public static final int colorRes1400 = 0x578;
        @ColorRes public static final int colorRes1368 = 0x558;
        @ColorRes public static final int colorRes1225 = 0x4c9;
        @ColorRes public static final int colorRes1550 = 0x60e;
        @ColorRes public static final int colorRes1465 = 0x5b9;
        @ColorRes public static final int colorRes1329 = 0x531;
        @ColorRes public static final int colorRes1500 = 0x5dc;
        @ColorRes public static final int colorRes1453 = 0x5ad;
        @ColorRes public static final int colorRes1330 = 0x532;
        @ColorRes public static final int colorRes1282 = 0x502;
        @ColorRes public static final int colorRes1407 = 0x57f;
        @ColorRes public static final int colorRes1482 = 0x5ca;
        @ColorRes public static final int colorRes1554 = 0x612;
        @ColorRes public static final int colorRes1463 = 0x5b7;
        @ColorRes public static final int colorRes1292 = 0x50c;
        @ColorRes public static final int colorRes1471 = 0x5bf;
        @ColorRes public static final int colorRes1287 = 0x507;
        @ColorRes public static final int colorRes1487 = 0x5cf;
        @ColorRes public static final int colorRes1402 = 0x57a;
        @ColorRes public static final int colorRes1212 = 0x4bc;
        @ColorRes public static final int colorRes1406 = 0x57e;
        @ColorRes public static final int colorRes1271 = 0x4f7;
        @ColorRes public static final int colorRes1294 = 0x50e;
        @ColorRes public static final int colorRes1521 = 0x5f1;
        @ColorRes public static final int colorRes1541 = 0x605;
        @ColorRes public static final int colorRes1486 = 0x5ce;
        @ColorRes public static final int colorRes1229 = 0x4cd;
        @ColorRes public static final int colorRes1311 = 0x51f;
        @ColorRes public static final int colorRes1298 = 0x512;
        @ColorRes public static final int colorRes1385 = 0x569;
        @ColorRes public static final int colorRes1351 = 0x547;
        @ColorRes public static final int colorRes1409 = 0x581;
        @ColorRes public static final int colorRes1439 = 0x59f;
        @ColorRes public static final int colorRes1401 = 0x579;
        @ColorRes public static final int colorRes1266 = 0x4f2;
        @ColorRes public static final int colorRes1398 = 0x576;
        @ColorRes public static final int colorRes1238 = 0x4d6;
        @ColorRes public static final int colorRes1316 = 0x524;
        @ColorRes public static final int colorRes1515 = 0x5eb;
        @ColorRes public static final int colorRes1231 = 0x4cf;
        @ColorRes public static final int colorRes1441 = 0x5a1;
        @ColorRes public static final int colorRes1289 = 0x509;
        @ColorRes public static final int colorRes1438 = 0x59e;
        @ColorRes public static final int colorRes1560 = 0x618;
        @ColorRes public static final int colorRes1326 = 0x52e;
        @ColorRes public static final int colorRes1306 = 0x51a;
        @ColorRes public static final int colorRes1557 = 0x615;
        @ColorRes public static final int colorRes1381 = 0x565;
        @ColorRes public static final int colorRes1547 = 0x60b;
        @ColorRes public static final int colorRes1563 = 0x61b;
        @ColorRes public static final int colorRes1213 = 0x4bd;
        @ColorRes public static final int colorRes1542 = 0x606;
        @ColorRes public static final int colorRes1310 = 0x51e;
        @ColorRes public static final int colorRes1246 = 0x4de;
        @ColorRes public static final int colorRes1320 = 0x528;
        @ColorRes public static final int colorRes1483 = 0x5cb;
        @ColorRes public static final int colorRes1460 = 0x5b4;
        @ColorRes public static final int colorRes1362 = 0x552;
        @ColorRes public static final int colorRes1457 = 0x5b1;
        @ColorRes public static final int colorRes1373 = 0x55d;
        @ColorRes public static final int colorRes1497 = 0x5d9;
        @ColorRes public static final int colorRes1507 = 0x5e3;
        @ColorRes public static final int colorRes1346 = 0x542;
        @ColorRes public static final int colorRes1255 = 0x4e7;
        @ColorRes public static final int colorRes1472 = 0x5c0;
        @ColorRes public static final int colorRes1417 = 0x589;
        @ColorRes public static final int colorRes1434 = 0x59a;
        @ColorRes public static final int colorRes1445 = 0x5a5;
        @ColorRes public static final int colorRes1495 = 0x5d7;
        @ColorRes public static final int colorRes1485 = 0x5cd;
        @ColorRes public static final int colorRes1419 = 0x58b;
        @ColorRes public static final int colorRes1467 = 0x5bb;
        @ColorRes public static final int colorRes1538 = 0x602;
        @ColorRes public static final int colorRes1464 = 0x5b8;
        @ColorRes public static final int colorRes1363 = 0x553;
        @ColorRes public static final int colorRes1533 = 0x5fd;
        @ColorRes public static final int colorRes1319 = 0x527;
        @ColorRes public static final int colorRes1233 = 0x4d1;
        @ColorRes public static final int colorRes1556 = 0x614;
        @ColorRes public static final int colorRes1555 = 0x613;
        @ColorRes public static final int colorRes1520 = 0x5f0;
        @ColorRes public static final int colorRes1304 = 0x518;
        @ColorRes public static final int colorRes1440 = 0x5a0;
        @ColorRes public static final int colorRes1349 = 0x545;
        @ColorRes public static final int colorRes1377 = 0x561;
        @ColorRes public static final int colorRes1502 = 0x5de;
        @ColorRes public static final int colorRes1276 = 0x4fc;
        @ColorRes public static final int colorRes1476 = 0x5c4;
        @ColorRes public static final int colorRes1325 = 0x52d;
        @ColorRes public static final int colorRes1341 = 0x53d;
        @ColorRes public static final int colorRes1313 = 0x521;
        @ColorRes public static final int colorRes1230 = 0x4ce;
        @ColorRes public static final int colorRes1270 = 0x4f6;
        @ColorRes public static final int colorRes1415 = 0x587;
        @ColorRes public static final int colorRes1390 = 0x56e;
        @ColorRes public static final int colorRes1307 = 0x51b;
        @ColorRes public static final int color_1302 = 1302;
        @ColorRes public static final int color_1456 = 1456;
        @ColorRes public static final int color_1532 = 1532;
        @ColorRes public static final int color_1367 = 1367;
        @ColorRes public static final int color_1404 = 1404;
        @ColorRes public static final int color_1240 = 1240;
        @ColorRes public static final int color_1223 = 1223;
        @ColorRes public static final int color_1245 = 1245;
        @ColorRes public static final int color_1315 = 1315;
        @ColorRes public static final int color_1267 = 1267;
        @ColorRes public static final int color_1444 = 1444;
        @ColorRes public static final int color_1366 = 1366;
        @ColorRes public static final int color_1301 = 1301;
        @ColorRes public static final int color_1559 = 1559;
        @ColorRes public static final int color_1293 = 1293;
        @ColorRes public static final int color_1259 = 1259;
        /**
         * 1570 is the highest ID in this file. A new color ID above it is clear of the attribute
         * and bool ranges.
         */
        @ColorRes public static final int color_1570 = 1570;
        @ColorRes public static final int color_1328 = 1328;
        @ColorRes public static final int color_1454 = 1454;
        @ColorRes public static final int color_1423 = 1423;
        @ColorRes public static final int color_1431 = 1431;
        @ColorRes public static final int color_1275 = 1275;
        @ColorRes public static final int color_1420 = 1420;
        @ColorRes public static final int color_1216 = 1216;
        @ColorRes public static final int color_1513 = 1513;
        @ColorRes public static final int color_1524 = 1524;
        @ColorRes public static final int color_1511 = 1511;
        @ColorRes public static final int color_1527 = 1527;
        @ColorRes public static final int color_1546 = 1546;
        @ColorRes public static final int color_1475 = 1475;
        @ColorRes public static final int color_1489 = 1489;
        @ColorRes public static final int color_1265 = 1265;
        @ColorRes public static final int color_1215 = 1215;
        @ColorRes public static final int color_1375 = 1375;
        @ColorRes public static final int color_1247 = 1247;
        @ColorRes public static final int color_1543 = 1543;
        @ColorRes public static final int color_1309 = 1309;
        @ColorRes public static final int color_1539 = 1539;
        @ColorRes public static final int color_1470 = 1470;
        @ColorRes public static final int color_1462 = 1462;
        @ColorRes public static final int color_1226 = 1226;
        @ColorRes public static final int color_1324 = 1324;
        @ColorRes public static final int color_1523 = 1523;
        @ColorRes public static final int color_1492 = 1492;
        @ColorRes public static final int color_1211 = 1211;
        @ColorRes public static final int color_1288 = 1288;
        @ColorRes public static final int color_1458 = 1458;
        @ColorRes public static final int color_1540 = 1540;
        @ColorRes public static final int color_1501 = 1501;
        @ColorRes public static final int color_1452 = 1452;
        @ColorRes public static final int color_1239 = 1239;
        @ColorRes public static final int color_1447 = 1447;
        @ColorRes public static final int color_1342 = 1342;
        @ColorRes public static final int color_1281 = 1281;
        @ColorRes public static final int color_1548 = 1548;
        @ColorRes public static final int color_1251 = 1251;
        @ColorRes public static final int color_1564 = 1564;
        @ColorRes public static final int color_1519 = 1519;
        @ColorRes public static final int color_1236 = 1236;
        @ColorRes public static final int color_1529 = 1529;
        @ColorRes public static final int color_1285 = 1285;
        @ColorRes public static final int color_1219 = 1219;
        @ColorRes public static final int color_1388 = 1388;
        @ColorRes public static final int color_1448 = 1448;
        @ColorRes public static final int color_1217 = 1217;
        @ColorRes public static final int color_1558 = 1558;
        @ColorRes public static final int color_1357 = 1357;
        @ColorRes public static final int color_1446 = 1446;
        @ColorRes public static final int color_1300 = 1300;
        /**
         * The last color entry does not mark the end of the range. Values are unsorted, so find
         * the largest one before picking a new ID.
         */
        @ColorRes public static final int color_1263 = 1263;
    }

    /**
     * Attribute IDs, held in the range 75 to 1197. That range sits below the bool IDs (1200 to
     * 1208) and the color IDs (1211 to 1570), so no value here may be reused in another nested
     * class. Each name ends in its own value, so a new entry must keep name and number equal. A
     * repeated value would then repeat a field name, which the compiler rejects.
     */
    public static final class AttrIds {
        @AttrRes public static final int attr_742 = 742;
        /**
         * Entries are not sorted, and nothing here relies on their order. Adding or moving a line
         * changes no value, since each number is written out rather than counted.
         */
        @AttrRes public static final int attr_239 = 239;
        @AttrRes public static final int attr_1183 = 1183;
        @AttrRes public static final int attr_237 = 237;
        @AttrRes public static final int attr_1173 = 1173;
        @AttrRes public static final int attr_863 = 863;
        @AttrRes public static final int attr_389 = 389;
        @AttrRes public static final int attr_529 = 529;
        @AttrRes public static final int attr_797 = 797;
        @AttrRes public static final int attr_273 = 273;
        @AttrRes public static final int attr_265 = 265;
        @AttrRes public static final int attr_1083 = 1083;
        @AttrRes public static final int attr_531 = 531;
        @AttrRes public static final int attr_354 = 354;
        @AttrRes public static final int attr_1182 = 1182;
        @AttrRes public static final int attr_738 = 738;
        @AttrRes public static final int attr_491 = 491;
        @AttrRes public static final int attr_476 = 476;
        @AttrRes public static final int attr_1006 = 1006;
        @AttrRes public static final int attr_361 = 361;
        @AttrRes public static final int attr_432 = 432;
        @AttrRes public static final int attr_453 = 453;
        @AttrRes public static final int attr_75 = 75;
        @AttrRes public static final int attr_947 = 947;
        @AttrRes public static final int attr_724 = 724;
        @AttrRes public static final int attr_90 = 90;
        @AttrRes public static final int attr_641 = 641;
        @AttrRes public static final int attr_962 = 962;
        @AttrRes public static final int attr_1016 = 1016;
        @AttrRes public static final int attr_281 = 281;
        @AttrRes public static final int attr_1084 = 1084;
        @AttrRes public static final int attr_522 = 522;
        @AttrRes public static final int attr_335 = 335;
        @AttrRes public static final int attr_1122 = 1122;
        @AttrRes public static final int attr_334 = 334;
        @AttrRes public static final int attr_525 = 525;
        @AttrRes public static final int attr_132 = 132;
        @AttrRes public static final int attr_812 = 812;
        @AttrRes public static final int attr_1129 = 1129;
        @AttrRes public static final int attr_714 = 714;
        @AttrRes public static final int attr_1057 = 1057;
        @AttrRes public static final int attr_745 = 745;
        @AttrRes public static final int attr_721 = 721;
        @AttrRes public static final int attr_215 = 215;
        @AttrRes public static final int attr_823 = 823;
        @AttrRes public static final int attr_363 = 363;
        @AttrRes public static final int attr_406 = 406;
        @AttrRes public static final int attr_868 = 868;
        @AttrRes public static final int attr_284 = 284;
        @AttrRes public static final int attr_496 = 496;
        @AttrRes public static final int attr_404 = 404;
        @AttrRes public static final int attr_1118 = 1118;
        @AttrRes public static final int attr_1178 = 1178;
        @AttrRes public static final int attr_89 = 89;
        @AttrRes public static final int attr_511 = 511;
        @AttrRes public static final int attr_659 = 659;
        @AttrRes public static final int attr_1076 = 1076;
        @AttrRes public static final int attr_360 = 360;
        @AttrRes public static final int attr_523 = 523;
        @AttrRes public static final int attr_160 = 160;
        @AttrRes public static final int attr_814 = 814;
        @AttrRes public static final int attr_104 = 104;
        @AttrRes public static final int attr_865 = 865;
        @AttrRes public static final int attr_82 = 82;
        @AttrRes public static final int attr_1101 = 1101;
        @AttrRes public static final int attr_925 = 925;
        @AttrRes public static final int attr_899 = 899;
        @AttrRes public static final int attr_470 = 470;
        @AttrRes public static final int attr_509 = 509;
        @AttrRes public static final int attr_1168 = 1168;
        @AttrRes public static final int attr_584 = 584;
        @AttrRes public static final int attr_764 = 764;
        @AttrRes public static final int attr_1094 = 1094;
        @AttrRes public static final int attr_1158 = 1158;
        @AttrRes public static final int attr_872 = 872;
        @AttrRes public static final int attr_719 = 719;
        @AttrRes public static final int attr_741 = 741;
        @AttrRes public static final int attr_624 = 624;
        @AttrRes public static final int attr_349 = 349;
        @AttrRes public static final int attr_146 = 146;
        @AttrRes public static final int attr_874 = 874;
        @AttrRes public static final int attr_359 = 359;
        @AttrRes public static final int attr_861 = 861;
        @AttrRes public static final int attr_83 = 83;
        @AttrRes public static final int attr_103 = 103;
        @AttrRes public static final int attr_277 = 277;
        @AttrRes public static final int attr_923 = 923;
        @AttrRes public static final int attr_996 = 996;
        @AttrRes public static final int attr_367 = 367;
        @AttrRes public static final int attr_688 = 688;
        @AttrRes public static final int attr_1065 = 1065;
        @AttrRes public static final int attr_951 = 951;
        @AttrRes public static final int attr_1162 = 1162;
        @AttrRes public static final int attr_685 = 685;
        @AttrRes public static final int attr_287 = 287;
        @AttrRes public static final int attr_1194 = 1194;
        @AttrRes public static final int attr_663 = 663;
        @AttrRes public static final int attr_1099 = 1099;
        @AttrRes public static final int attr_790 = 790;
        @AttrRes public static final int attr_348 = 348;
        @AttrRes public static final int attr_799 = 799;
        @AttrRes public static final int attr_690 = 690;
        @AttrRes public static final int attr_697 = 697;
        @AttrRes public static final int attr_850 = 850;
        @AttrRes public static final int attr_445 = 445;
        @AttrRes public static final int attr_152 = 152;
        @AttrRes public static final int attr_324 = 324;
        @AttrRes public static final int attr_428 = 428;
        @AttrRes public static final int attr_575 = 575;
        @AttrRes public static final int attr_211 = 211;
        @AttrRes public static final int attr_1179 = 1179;
        @AttrRes public static final int attr_1115 = 1115;
        @AttrRes public static final int attr_109 = 109;
        @AttrRes public static final int attr_1066 = 1066;
        @AttrRes public static final int attr_519 = 519;
        @AttrRes public static final int attr_763 = 763;
        @AttrRes public static final int attr_607 = 607;
        @AttrRes public static final int attr_577 = 577;
        @AttrRes public static final int attr_424 = 424;
        @AttrRes public static final int attr_919 = 919;
        @AttrRes public static final int attr_1136 = 1136;
        @AttrRes public static final int attr_518 = 518;
        @AttrRes public static final int attr_195 = 195;
        @AttrRes public static final int attr_115 = 115;
        @AttrRes public static final int attr_581 = 581;
        @AttrRes public static final int attr_622 = 622;
        @AttrRes public static final int attr_151 = 151;
        @AttrRes public static final int attr_818 = 818;
        @AttrRes public static final int attr_650 = 650;
        @AttrRes public static final int attr_231 = 231;
        @AttrRes public static final int attr_1110 = 1110;
        @AttrRes public static final int attr_1000 = 1000;
        @AttrRes public static final int attr_192 = 192;
        @AttrRes public static final int attr_809 = 809;
        @AttrRes public static final int attr_1100 = 1100;
        @AttrRes public static final int attr_251 = 251;
        @AttrRes public static final int attr_849 = 849;
        @AttrRes public static final int attr_524 = 524;
        @AttrRes public static final int attr_150 = 150;
        @AttrRes public static final int attr_458 = 458;
        @AttrRes public static final int attr_1151 = 1151;
        @AttrRes public static final int attr_986 = 986;
        @AttrRes public static final int attr_1089 = 1089;
        @AttrRes public static final int attr_546 = 546;
        @AttrRes public static final int attr_514 = 514;
        @AttrRes public static final int attr_821 = 821;
        @AttrRes public static final int attr_297 = 297;
        @AttrRes public static final int attr_666 = 666;
        @AttrRes public static final int attr_298 = 298;
        @AttrRes public static final int attr_1156 = 1156;
        @AttrRes public static final int attr_776 = 776;
        @AttrRes public static final int attr_936 = 936;
        @AttrRes public static final int attr_400 = 400;
        @AttrRes public static final int attr_999 = 999;
        @AttrRes public static final int attr_1153 = 1153;
        @AttrRes public static final int attr_1031 = 1031;
        @AttrRes public static final int attr_995 = 995;
        @AttrRes public static final int attr_860 = 860;
        @AttrRes public static final int attr_1114 = 1114;
        @AttrRes public static final int attr_836 = 836;
        @AttrRes public static final int attr_729 = 729;
        @AttrRes public static final int attr_482 = 482;
        @AttrRes public static final int attr_937 = 937;
        @AttrRes public static final int attr_107 = 107;
        @AttrRes public static final int attr_383 = 383;
        @AttrRes public static final int attr_549 = 549;
        @AttrRes public static final int attr_707 = 707;
        @AttrRes public static final int attr_928 = 928;
        @AttrRes public static final int attr_497 = 497;
        @AttrRes public static final int attr_1052 = 1052;
        @AttrRes public static final int attr_674 = 674;
        @AttrRes public static final int attr_442 = 442;
        @AttrRes public static final int attr_572 = 572;
        @AttrRes public static final int attr_98 = 98;
        @AttrRes public static final int attr_1196 = 1196;
        @AttrRes public static final int attr_1054 = 1054;
        @AttrRes public static final int attr_113 = 113;
        @AttrRes public static final int attr_316 = 316;
        @AttrRes public static final int attr_998 = 998;
        @AttrRes public static final int attr_599 = 599;
        @AttrRes public static final int attr_1004 = 1004;
        @AttrRes public static final int attr_639 = 639;
        @AttrRes public static final int attr_407 = 407;
        @AttrRes public static final int attr_1038 = 1038;
        @AttrRes public static final int attr_1068 = 1068;
        @AttrRes public static final int attr_602 = 602;
        @AttrRes public static final int attr_76 = 76;
        @AttrRes public static final int attr_927 = 927;
        @AttrRes public static final int attr_229 = 229;
        @AttrRes public static final int attr_974 = 974;
        @AttrRes public static final int attr_708 = 708;
        @AttrRes public static final int attr_672 = 672;
        @AttrRes public static final int attr_213 = 213;
        @AttrRes public static final int attr_249 = 249;
        @AttrRes public static final int attr_306 = 306;
        @AttrRes public static final int attr_906 = 906;
        @AttrRes public static final int attr_744 = 744;
        @AttrRes public static final int attr_992 = 992;
        @AttrRes public static final int attr_285 = 285;
        @AttrRes public static final int attr_541 = 541;
        @AttrRes public static final int attr_282 = 282;
        @AttrRes public static final int attr_465 = 465;
        @AttrRes public static final int attr_750 = 750;
        @AttrRes public static final int attr_481 = 481;
        @AttrRes public static final int attr_1080 = 1080;
        @AttrRes public static final int attr_699 = 699;
        @AttrRes public static final int attr_134 = 134;
        @AttrRes public static final int attr_1116 = 1116;
        @AttrRes public static final int attr_732 = 732;
        @AttrRes public static final int attr_226 = 226;
        @AttrRes public static final int attr_597 = 597;
        @AttrRes public static final int attr_416 = 416;
        @AttrRes public static final int attr_207 = 207;
        @AttrRes public static final int attr_1061 = 1061;
        @AttrRes public static final int attr_116 = 116;
        @AttrRes public static final int attr_87 = 87;
        @AttrRes public static final int attr_176 = 176;
        @AttrRes public static final int attr_124 = 124;
        @AttrRes public static final int attr_656 = 656;
        @AttrRes public static final int attr_198 = 198;
        @AttrRes public static final int attr_781 = 781;
        @AttrRes public static final int attr_426 = 426;
        @AttrRes public static final int attr_1058 = 1058;
        @AttrRes public static final int attr_1003 = 1003;
        @AttrRes public static final int attr_381 = 381;
        @AttrRes public static final int attr_1193 = 1193;
        @AttrRes public static final int attr_119 = 119;
        @AttrRes public static final int attr_108 = 108;
        @AttrRes public static final int attr_1002 = 1002;
        @AttrRes public static final int attr_712 = 712;
        @AttrRes public static final int attr_1021 = 1021;
        @AttrRes public static final int attr_784 = 784;
        @AttrRes public static final int attr_225 = 225;
        @AttrRes public static final int attr_817 = 817;
        @AttrRes public static final int attr_770 = 770;
        @AttrRes public static final int attr_1197 = 1197;
        @AttrRes public static final int attr_879 = 879;
        @AttrRes public static final int attr_358 = 358;
        @AttrRes public static final int attr_473 = 473;
        @AttrRes public static final int attr_552 = 552;
        @AttrRes public static final int attr_461 = 461;
        @AttrRes public static final int attr_433 = 433;
        @AttrRes public static final int attr_392 = 392;
        @AttrRes public static final int attr_503 = 503;
        /**
         * This is the last attribute entry. A new attribute value must stay below 1200 to keep
         * clear of the bool range that starts there.
         */
        @AttrRes public static final int attr_305 = 305;

        /**
         * Each constant's name suffix is its value written in decimal, so 0x0000022e is 558. Keep
         * that match when adding or editing an entry, so a name alone tells which value it stands
         * for.
         */
        @AttrRes public static final int attr558 = 0x0000022e;

        @AttrRes public static final int attr1056 = 0x00000420;

        @AttrRes public static final int attr133 = 0x00000085;

        @AttrRes public static final int attr567 = 0x00000237;

        @AttrRes public static final int attr1161 = 0x00000489;

        @AttrRes public static final int attr1149 = 0x0000047d;

        @AttrRes public static final int attr594 = 0x00000252;

        @AttrRes public static final int attr173 = 0x000000ad;

        @AttrRes public static final int attr214 = 0x000000d6;

        @AttrRes public static final int attr1159 = 0x00000487;

        @AttrRes public static final int attr633 = 0x00000279;

        @AttrRes public static final int attr145 = 0x00000091;

        @AttrRes public static final int attr219 = 0x000000db;

        @AttrRes public static final int attr600 = 0x00000258;

        @AttrRes public static final int attr564 = 0x00000234;

        @AttrRes public static final int attr1150 = 0x0000047e;

        @AttrRes public static final int attr609 = 0x00000261;

        @AttrRes public static final int attr1107 = 0x00000453;

        @AttrRes public static final int attr283 = 0x0000011b;

        @AttrRes public static final int attr961 = 0x000003c1;

        @AttrRes public static final int attr679 = 0x000002a7;

        @AttrRes public static final int attr955 = 0x000003bb;

        @AttrRes public static final int attr372 = 0x00000174;

        @AttrRes public static final int attr423 = 0x000001a7;

        @AttrRes public static final int attr1075 = 0x00000433;

        @AttrRes public static final int attr167 = 0x000000a7;

        @AttrRes public static final int attr978 = 0x000003d2;

        @AttrRes public static final int attr890 = 0x0000037a;

        @AttrRes public static final int attr829 = 0x0000033d;

        @AttrRes public static final int attr772 = 0x00000304;

        @AttrRes public static final int attr565 = 0x00000235;

        @AttrRes public static final int attr615 = 0x00000267;

        @AttrRes public static final int attr556 = 0x0000022c;

        @AttrRes public static final int attr634 = 0x0000027a;

        @AttrRes public static final int attr343 = 0x00000157;

        @AttrRes public static final int attr408 = 0x00000198;

        @AttrRes public static final int attr866 = 0x00000362;

        @AttrRes public static final int attr182 = 0x000000b6;

        @AttrRes public static final int attr612 = 0x00000264;

        /**
         * 0x00000200 is 512. The decimal suffix and the hex value look unrelated at round numbers
         * like this one, but they still agree.
         */
        @AttrRes public static final int attr512 = 0x00000200;

        @AttrRes public static final int attr804 = 0x00000324;

        @AttrRes public static final int attr894 = 0x0000037e;

        @AttrRes public static final int attr945 = 0x000003b1;

        @AttrRes public static final int attr1019 = 0x000003fb;

        @AttrRes public static final int attr896 = 0x00000380;

        @AttrRes public static final int attr1184 = 0x000004a0;

        @AttrRes public static final int attr92 = 0x0000005c;

        @AttrRes public static final int attr520 = 0x00000208;

        @AttrRes public static final int attr1163 = 0x0000048b;

        @AttrRes public static final int attr351 = 0x0000015f;

        /**
         * This is the smallest value in the table: 0x00000040 is 64. Every identifier here lies
         * between 64 and 1192.
         */
        @AttrRes public static final int attr64 = 0x00000040;

        @AttrRes public static final int attr1040 = 0x00000410;

        @AttrRes public static final int attr604 = 0x0000025c;

        @AttrRes public static final int attr917 = 0x00000395;

        @AttrRes public static final int attr505 = 0x000001f9;

        @AttrRes public static final int attr591 = 0x0000024f;

        @AttrRes public static final int attr1062 = 0x00000426;

        @AttrRes public static final int attr1154 = 0x00000482;

        @AttrRes public static final int attr369 = 0x00000171;

        @AttrRes public static final int attr336 = 0x00000150;

        @AttrRes public static final int attr686 = 0x000002ae;

        @AttrRes public static final int attr839 = 0x00000347;

        @AttrRes public static final int attr422 = 0x000001a6;

        @AttrRes public static final int attr803 = 0x00000323;

        @AttrRes public static final int attr1095 = 0x00000447;

        @AttrRes public static final int attr969 = 0x000003c9;

        @AttrRes public static final int attr658 = 0x00000292;

        @AttrRes public static final int attr208 = 0x000000d0;

        @AttrRes public static final int attr258 = 0x00000102;

        @AttrRes public static final int attr276 = 0x00000114;

        @AttrRes public static final int attr892 = 0x0000037c;

        @AttrRes public static final int attr739 = 0x000002e3;

        @AttrRes public static final int attr794 = 0x0000031a;

        @AttrRes public static final int attr220 = 0x000000dc;

        @AttrRes public static final int attr290 = 0x00000122;

        @AttrRes public static final int attr117 = 0x00000075;

        @AttrRes public static final int attr718 = 0x000002ce;

        @AttrRes public static final int attr810 = 0x0000032a;

        @AttrRes public static final int attr194 = 0x000000c2;

        @AttrRes public static final int attr1170 = 0x00000492;

        @AttrRes public static final int attr279 = 0x00000117;

        @AttrRes public static final int attr1186 = 0x000004a2;

        @AttrRes public static final int attr233 = 0x000000e9;

        @AttrRes public static final int attr1167 = 0x0000048f;

        @AttrRes public static final int attr931 = 0x000003a3;

        @AttrRes public static final int attr715 = 0x000002cb;

        @AttrRes public static final int attr980 = 0x000003d4;

        @AttrRes public static final int attr1067 = 0x0000042b;

        @AttrRes public static final int attr203 = 0x000000cb;

        @AttrRes public static final int attr807 = 0x00000327;

        @AttrRes public static final int attr687 = 0x000002af;

        @AttrRes public static final int attr205 = 0x000000cd;

        @AttrRes public static final int attr768 = 0x00000300;

        @AttrRes public static final int attr288 = 0x00000120;

        @AttrRes public static final int attr841 = 0x00000349;

        @AttrRes public static final int attr886 = 0x00000376;

        @AttrRes public static final int attr1102 = 0x0000044e;

        @AttrRes public static final int attr694 = 0x000002b6;

        @AttrRes public static final int attr242 = 0x000000f2;

        @AttrRes public static final int attr353 = 0x00000161;

        @AttrRes public static final int attr693 = 0x000002b5;

        @AttrRes public static final int attr248 = 0x000000f8;

        @AttrRes public static final int attr782 = 0x0000030e;

        @AttrRes public static final int attr765 = 0x000002fd;

        @AttrRes public static final int attr929 = 0x000003a1;

        @AttrRes public static final int attr507 = 0x000001fb;

        @AttrRes public static final int attr1152 = 0x00000480;

        @AttrRes public static final int attr399 = 0x0000018f;

        @AttrRes public static final int attr603 = 0x0000025b;

        @AttrRes public static final int attr806 = 0x00000326;

        @AttrRes public static final int attr200 = 0x000000c8;

        @AttrRes public static final int attr504 = 0x000001f8;

        @AttrRes public static final int attr528 = 0x00000210;

        @AttrRes public static final int attr620 = 0x0000026c;

        @AttrRes public static final int attr250 = 0x000000fa;

        @AttrRes public static final int attr977 = 0x000003d1;

        @AttrRes public static final int attr966 = 0x000003c6;

        @AttrRes public static final int attr870 = 0x00000366;

        @AttrRes public static final int attr897 = 0x00000381;

        @AttrRes public static final int attr444 = 0x000001bc;

        @AttrRes public static final int attr112 = 0x00000070;

        @AttrRes public static final int attr789 = 0x00000315;

        @AttrRes public static final int attr169 = 0x000000a9;

        @AttrRes public static final int attr210 = 0x000000d2;

        @AttrRes public static final int attr1190 = 0x000004a6;

        @AttrRes public static final int attr138 = 0x0000008a;

        @AttrRes public static final int attr537 = 0x00000219;

        @AttrRes public static final int attr786 = 0x00000312;

        @AttrRes public static final int attr1007 = 0x000003ef;

        @AttrRes public static final int attr128 = 0x00000080;

        @AttrRes public static final int attr385 = 0x00000181;

        @AttrRes public static final int attr1132 = 0x0000046c;

        @AttrRes public static final int attr954 = 0x000003ba;

        @AttrRes public static final int attr553 = 0x00000229;

        @AttrRes public static final int attr884 = 0x00000374;

        @AttrRes public static final int attr365 = 0x0000016d;

        @AttrRes public static final int attr598 = 0x00000256;

        @AttrRes public static final int attr189 = 0x000000bd;

        @AttrRes public static final int attr562 = 0x00000232;

        @AttrRes public static final int attr983 = 0x000003d7;

        @AttrRes public static final int attr1009 = 0x000003f1;

        @AttrRes public static final int attr1014 = 0x000003f6;

        @AttrRes public static final int attr909 = 0x0000038d;

        @AttrRes public static final int attr1145 = 0x00000479;

        @AttrRes public static final int attr345 = 0x00000159;

        @AttrRes public static final int attr834 = 0x00000342;

        @AttrRes public static final int attr588 = 0x0000024c;

        @AttrRes public static final int attr227 = 0x000000e3;

        @AttrRes public static final int attr684 = 0x000002ac;

        @AttrRes public static final int attr328 = 0x00000148;

        @AttrRes public static final int attr579 = 0x00000243;

        /**
         * 0x00000400 is 1024, which is the first entry that needs the third hex digit to be 4.
         */
        @AttrRes public static final int attr1024 = 0x00000400;

        @AttrRes public static final int attr452 = 0x000001c4;

        @AttrRes public static final int attr938 = 0x000003aa;

        @AttrRes public static final int attr346 = 0x0000015a;

        @AttrRes public static final int attr69 = 0x00000045;

        @AttrRes public static final int attr292 = 0x00000124;

        @AttrRes public static final int attr163 = 0x000000a3;

        @AttrRes public static final int attr940 = 0x000003ac;

        @AttrRes public static final int attr783 = 0x0000030f;

        @AttrRes public static final int attr542 = 0x0000021e;

        @AttrRes public static final int attr271 = 0x0000010f;

        @AttrRes public static final int attr629 = 0x00000275;

        @AttrRes public static final int attr380 = 0x0000017c;

        @AttrRes public static final int attr1047 = 0x00000417;

        @AttrRes public static final int attr655 = 0x0000028f;

        @AttrRes public static final int attr853 = 0x00000355;

        @AttrRes public static final int attr73 = 0x00000049;

        @AttrRes public static final int attr238 = 0x000000ee;

        @AttrRes public static final int attr431 = 0x000001af;

        @AttrRes public static final int attr563 = 0x00000233;

        @AttrRes public static final int attr993 = 0x000003e1;

        @AttrRes public static final int attr950 = 0x000003b6;

        @AttrRes public static final int attr468 = 0x000001d4;

        @AttrRes public static final int attr1143 = 0x00000477;

        @AttrRes public static final int attr605 = 0x0000025d;

        @AttrRes public static final int attr502 = 0x000001f6;

        @AttrRes public static final int attr883 = 0x00000373;

        @AttrRes public static final int attr680 = 0x000002a8;

        @AttrRes public static final int attr364 = 0x0000016c;

        @AttrRes public static final int attr840 = 0x00000348;

        @AttrRes public static final int attr1160 = 0x00000488;

        @AttrRes public static final int attr1085 = 0x0000043d;

        @AttrRes public static final int attr819 = 0x00000333;

        @AttrRes public static final int attr619 = 0x0000026b;

        @AttrRes public static final int attr224 = 0x000000e0;

        @AttrRes public static final int attr266 = 0x0000010a;

        @AttrRes public static final int attr199 = 0x000000c7;

        @AttrRes public static final int attr1070 = 0x0000042e;

        @AttrRes public static final int attr651 = 0x0000028b;

        @AttrRes public static final int attr252 = 0x000000fc;

        @AttrRes public static final int attr638 = 0x0000027e;

        @AttrRes public static final int attr202 = 0x000000ca;

        @AttrRes public static final int attr1035 = 0x0000040b;

        @AttrRes public static final int attr477 = 0x000001dd;

        @AttrRes public static final int attr127 = 0x0000007f;

        @AttrRes public static final int attr907 = 0x0000038b;

        @AttrRes public static final int attr172 = 0x000000ac;

        @AttrRes public static final int attr488 = 0x000001e8;

        @AttrRes public static final int attr545 = 0x00000221;

        @AttrRes public static final int attr709 = 0x000002c5;

        @AttrRes public static final int attr1187 = 0x000004a3;

        @AttrRes public static final int attr903 = 0x00000387;

        @AttrRes public static final int attr1001 = 0x000003e9;

        @AttrRes public static final int attr855 = 0x00000357;

        @AttrRes public static final int attr329 = 0x00000149;

        @AttrRes public static final int attr291 = 0x00000123;

        @AttrRes public static final int attr766 = 0x000002fe;

        @AttrRes public static final int attr526 = 0x0000020e;

        @AttrRes public static final int attr652 = 0x0000028c;

        @AttrRes public static final int attr888 = 0x00000378;

        @AttrRes public static final int attr716 = 0x000002cc;

        @AttrRes public static final int attr787 = 0x00000313;

        @AttrRes public static final int attr842 = 0x0000034a;

        @AttrRes public static final int attr1181 = 0x0000049d;

        @AttrRes public static final int attr606 = 0x0000025e;

        @AttrRes public static final int attr898 = 0x00000382;

        @AttrRes public static final int attr816 = 0x00000330;

        /**
         * This is the largest value in the table: 0x000004a8 is 1192. Every value fits in the low
         * 12 bits, and the upper bytes are always zero.
         */
        @AttrRes public static final int attr1192 = 0x000004a8;

        @AttrRes public static final int attr304 = 0x00000130;

        @AttrRes public static final int attr800 = 0x00000320;

        @AttrRes public static final int attr960 = 0x000003c0;

        @AttrRes public static final int attr1028 = 0x00000404;

        @AttrRes public static final int attr720 = 0x000002d0;

        @AttrRes public static final int attr321 = 0x00000141;

        @AttrRes public static final int attr610 = 0x00000262;

        @AttrRes public static final int attr751 = 0x000002ef;

        @AttrRes public static final int attr1039 = 0x0000040f;

        @AttrRes public static final int attr323 = 0x00000143;

        @AttrRes public static final int attr193 = 0x000000c1;

        @AttrRes public static final int attr1112 = 0x00000458;

        @AttrRes public static final int attr139 = 0x0000008b;

        @AttrRes public static final int attr1046 = 0x00000416;

        @AttrRes public static final int attr682 = 0x000002aa;

        @AttrRes public static final int attr1090 = 0x00000442;

        @AttrRes public static final int attr371 = 0x00000173;

        @AttrRes public static final int attr490 = 0x000001ea;

        @AttrRes public static final int attr494 = 0x000001ee;

        @AttrRes public static final int attr780 = 0x0000030c;

        @AttrRes public static final int attr484 = 0x000001e4;

        @AttrRes public static final int attr1111 = 0x00000457;

        @AttrRes public static final int attr997 = 0x000003e5;

        @AttrRes public static final int attr190 = 0x000000be;

        @AttrRes public static final int attr479 = 0x000001df;

        @AttrRes public static final int attr730 = 0x000002da;

        @AttrRes public static final int attr1104 = 0x00000450;

        @AttrRes public static final int attr664 = 0x00000298;

        @AttrRes public static final int attr339 = 0x00000153;

        @AttrRes public static final int attr280 = 0x00000118;

        @AttrRes public static final int attr644 = 0x00000284;

        @AttrRes public static final int attr628 = 0x00000274;

        @AttrRes public static final int attr1097 = 0x00000449;

        @AttrRes public static final int attr756 = 0x000002f4;

        @AttrRes public static final int attr864 = 0x00000360;

        @AttrRes public static final int attr97 = 0x00000061;

        @AttrRes public static final int attr979 = 0x000003d3;

        @AttrRes public static final int attr1078 = 0x00000436;

        @AttrRes public static final int attr1045 = 0x00000415;

        @AttrRes public static final int attr467 = 0x000001d3;

        @AttrRes public static final int attr1109 = 0x00000455;

        @AttrRes public static final int attr268 = 0x0000010c;

        @AttrRes public static final int attr333 = 0x0000014d;

        @AttrRes public static final int attr848 = 0x00000350;

        @AttrRes public static final int attr105 = 0x00000069;

        @AttrRes public static final int attr551 = 0x00000227;

        @AttrRes public static final int attr862 = 0x0000035e;

        @AttrRes public static final int attr390 = 0x00000186;

        @AttrRes public static final int attr640 = 0x00000280;

        @AttrRes public static final int attr673 = 0x000002a1;

        @AttrRes public static final int attr377 = 0x00000179;

        @AttrRes public static final int attr944 = 0x000003b0;

        @AttrRes public static final int attr798 = 0x0000031e;

        @AttrRes public static final int attr967 = 0x000003c7;

        @AttrRes public static final int attr154 = 0x0000009a;

        @AttrRes public static final int attr1177 = 0x00000499;

        @AttrRes public static final int attr472 = 0x000001d8;

        @AttrRes public static final int attr186 = 0x000000ba;

        @AttrRes public static final int attr554 = 0x0000022a;

        @AttrRes public static final int attr847 = 0x0000034f;

        @AttrRes public static final int attr506 = 0x000001fa;

        @AttrRes public static final int attr669 = 0x0000029d;

        @AttrRes public static final int attr734 = 0x000002de;

        @AttrRes public static final int attr267 = 0x0000010b;

        @AttrRes public static final int attr216 = 0x000000d8;

        @AttrRes public static final int attr725 = 0x000002d5;

        @AttrRes public static final int attr247 = 0x000000f7;

        @AttrRes public static final int attr645 = 0x00000285;

        @AttrRes public static final int attr747 = 0x000002eb;

        @AttrRes public static final int attr1030 = 0x00000406;

        @AttrRes public static final int attr464 = 0x000001d0;

        @AttrRes public static final int attr209 = 0x000000d1;

        @AttrRes public static final int attr608 = 0x00000260;

        @AttrRes public static final int attr657 = 0x00000291;

        @AttrRes public static final int attr881 = 0x00000371;

        @AttrRes public static final int attr930 = 0x000003a2;

        @AttrRes public static final int attr710 = 0x000002c6;

        @AttrRes public static final int attr486 = 0x000001e6;

        @AttrRes public static final int attr310 = 0x00000136;

        @AttrRes public static final int attr191 = 0x000000bf;

        @AttrRes public static final int attr492 = 0x000001ec;

        @AttrRes public static final int attr235 = 0x000000eb;

        @AttrRes public static final int attr958 = 0x000003be;

        @AttrRes public static final int attr123 = 0x0000007b;

        @AttrRes public static final int attr618 = 0x0000026a;

        @AttrRes public static final int attr570 = 0x0000023a;

        @AttrRes public static final int attr576 = 0x00000240;

        @AttrRes public static final int attr775 = 0x00000307;

        @AttrRes public static final int attr438 = 0x000001b6;

        @AttrRes public static final int attr902 = 0x00000386;

        @AttrRes public static final int attr846 = 0x0000034e;

        @AttrRes public static final int attr391 = 0x00000187;

        @AttrRes public static final int attr178 = 0x000000b2;

        @AttrRes public static final int attr592 = 0x00000250;

        @AttrRes public static final int attr234 = 0x000000ea;

        @AttrRes public static final int attr1069 = 0x0000042d;

        @AttrRes public static final int attr177 = 0x000000b1;

        @AttrRes public static final int attr1130 = 0x0000046a;

        @AttrRes public static final int attr188 = 0x000000bc;

        @AttrRes public static final int attr1135 = 0x0000046f;

        @AttrRes public static final int attr1053 = 0x0000041d;

        @AttrRes public static final int attr752 = 0x000002f0;

        @AttrRes public static final int attr550 = 0x00000226;

        @AttrRes public static final int attr373 = 0x00000175;

        @AttrRes public static final int attr706 = 0x000002c2;

        @AttrRes public static final int attr901 = 0x00000385;

        @AttrRes public static final int attr434 = 0x000001b2;

        @AttrRes public static final int attr1126 = 0x00000466;

        @AttrRes public static final int attr241 = 0x000000f1;
        @AttrRes
        public static final int attrId331 = 331;
        @AttrRes
        public static final int attrId180 = 180;
        @AttrRes
        public static final int attrId1171 = 1171;
        @AttrRes
        public static final int attrId700 = 700;
        @AttrRes
        public static final int attrId617 = 617;
        @AttrRes
        public static final int attrId711 = 711;
        @AttrRes
        public static final int attrId196 = 196;
        @AttrRes
        public static final int attrId735 = 735;
        @AttrRes
        public static final int attrId891 = 891;
        @AttrRes
        public static final int attrId536 = 536;
        @AttrRes
        public static final int attrId914 = 914;
        @AttrRes
        public static final int attrId1148 = 1148;
        @AttrRes
        public static final int attrId1133 = 1133;
        @AttrRes
        public static final int attrId168 = 168;
        @AttrRes
        public static final int attrId571 = 571;
        @AttrRes
        public static final int attrId85 = 85;
        @AttrRes
        public static final int attrId1198 = 1198;
        @AttrRes
        public static final int attrId792 = 792;
        @AttrRes
        public static final int attrId457 = 457;
        @AttrRes
        public static final int attrId1022 = 1022;
        @AttrRes
        public static final int attrId1125 = 1125;
        @AttrRes
        public static final int attrId1012 = 1012;
        @AttrRes
        public static final int attrId965 = 965;
        @AttrRes
        public static final int attrId857 = 857;
        @AttrRes
        public static final int attrId1131 = 1131;
        @AttrRes
        public static final int attrId933 = 933;
        @AttrRes
        public static final int attrId125 = 125;
        @AttrRes
        public static final int attrId270 = 270;
        @AttrRes
        public static final int attrId245 = 245;
        @AttrRes
        public static final int attrId162 = 162;
        @AttrRes
        public static final int attrId157 = 157;
        @AttrRes
        public static final int attrId311 = 311;
        @AttrRes
        public static final int attrId387 = 387;
        @AttrRes
        public static final int attrId222 = 222;
        @AttrRes
        public static final int attrId1108 = 1108;
        @AttrRes
        public static final int attrId430 = 430;
        @AttrRes
        public static final int attrId1185 = 1185;
        @AttrRes
        public static final int attrId733 = 733;
        @AttrRes
        public static final int attrId854 = 854;
        @AttrRes
        public static final int attrId1189 = 1189;
        @AttrRes
        public static final int attrId953 = 953;
        @AttrRes
        public static final int attrId1155 = 1155;
        @AttrRes
        public static final int attrId1195 = 1195;
        @AttrRes
        public static final int attrId1119 = 1119;
        @AttrRes
        public static final int attrId259 = 259;
        @AttrRes
        public static final int attrId867 = 867;
        @AttrRes
        public static final int attrId95 = 95;
        @AttrRes
        public static final int attrId667 = 667;
        @AttrRes
        public static final int attrId78 = 78;
        @AttrRes
        public static final int attrId785 = 785;
        @AttrRes
        public static final int attrId100 = 100;
        @AttrRes
        public static final int attrId976 = 976;
        @AttrRes
        public static final int attrId681 = 681;
        @AttrRes
        public static final int attrId773 = 773;
        @AttrRes
        public static final int attrId932 = 932;
        @AttrRes
        public static final int attrId170 = 170;
        @AttrRes
        public static final int attrId856 = 856;
        @AttrRes
        public static final int attrId122 = 122;
        @AttrRes
        public static final int attrId450 = 450;
        @AttrRes
        public static final int attrId1142 = 1142;
        @AttrRes
        public static final int attrId826 = 826;
        @AttrRes
        public static final int attrId299 = 299;
        @AttrRes
        public static final int attrId1079 = 1079;
        @AttrRes
        public static final int attrId582 = 582;
        @AttrRes
        public static final int attrId1093 = 1093;
        @AttrRes
        public static final int attrId443 = 443;
        @AttrRes
        public static final int attrId905 = 905;
        @AttrRes
        public static final int attrId1032 = 1032;
        @AttrRes
        public static final int attrId440 = 440;
        @AttrRes
        public static final int attrId858 = 858;
        @AttrRes
        public static final int attrId221 = 221;
        @AttrRes
        public static final int attrId946 = 946;
        @AttrRes
        public static final int attrId922 = 922;
        @AttrRes
        public static final int attrId156 = 156;
        @AttrRes
        public static final int attrId414 = 414;
        @AttrRes
        public static final int attrId148 = 148;
        @AttrRes
        public static final int attrId589 = 589;
        @AttrRes
        public static final int attrId114 = 114;
        @AttrRes
        public static final int attrId425 = 425;
        @AttrRes
        public static final int attrId1180 = 1180;
        @AttrRes
        public static final int attrId935 = 935;
        @AttrRes
        public static final int attrId183 = 183;
        @AttrRes
        public static final int attrId973 = 973;
        @AttrRes
        public static final int attrId544 = 544;
        @AttrRes
        public static final int attrId309 = 309;
        @AttrRes
        public static final int attrId1138 = 1138;
        @AttrRes
        public static final int attrId543 = 543;
        @AttrRes
        public static final int attrId1166 = 1166;
        @AttrRes
        public static final int attrId678 = 678;
        @AttrRes
        public static final int attrId278 = 278;
        @AttrRes
        public static final int attrId286 = 286;
        @AttrRes
        public static final int attrId130 = 130;
        @AttrRes
        public static final int attrId1011 = 1011;
        @AttrRes
        public static final int attrId1044 = 1044;
        @AttrRes
        public static final int attrId275 = 275;
        @AttrRes
        public static final int attrId1071 = 1071;
        @AttrRes
        public static final int attrId475 = 475;
        @AttrRes
        public static final int attrId71 = 71;
        @AttrRes
        public static final int attrId368 = 368;
        @AttrRes
        public static final int attrId926 = 926;
        @AttrRes
        public static final int attrId379 = 379;
        @AttrRes
        public static final int attrId366 = 366;
        @AttrRes
        public static final int attrId382 = 382;
        @AttrRes
        public static final int attrId401 = 401;
        @AttrRes
        public static final int attrId984 = 984;
        @AttrRes
        public static final int attrId1144 = 1144;
        @AttrRes
        public static final int attrId568 = 568;
        @AttrRes
        public static final int attrId583 = 583;
        @AttrRes
        public static final int attrId1034 = 1034;
        @AttrRes
        public static final int attrId779 = 779;
        @AttrRes
        public static final int attrId330 = 330;
        @AttrRes
        public static final int attrId344 = 344;
        @AttrRes
        public static final int attrId649 = 649;
        @AttrRes
        public static final int attrId533 = 533;
        @AttrRes
        public static final int attrId887 = 887;
        @AttrRes
        public static final int attrId120 = 120;
        @AttrRes
        public static final int attrId70 = 70;
        @AttrRes
        public static final int attrId230 = 230;
        @AttrRes
        public static final int attrId593 = 593;
        @AttrRes
        public static final int attrId668 = 668;
        @AttrRes
        public static final int attrId102 = 102;
        @AttrRes
        public static final int attrId398 = 398;
        @AttrRes
        public static final int attrId164 = 164;
        @AttrRes
        public static final int attrId701 = 701;
        @AttrRes
        public static final int attrId1140 = 1140;
        @AttrRes
        public static final int attrId394 = 394;
        @AttrRes
        public static final int attrId325 = 325;
        @AttrRes
        public static final int attrId625 = 625;
        @AttrRes
        public static final int attrId837 = 837;
        @AttrRes
        public static final int attrId317 = 317;
        @AttrRes
        public static final int attrId81 = 81;
        @AttrRes
        public static final int attrId179 = 179;
        @AttrRes
        public static final int attrId885 = 885;
        @AttrRes
        public static final int attrId621 = 621;
        @AttrRes
        public static final int attrId844 = 844;
        @AttrRes
        public static final int attrId695 = 695;
        @AttrRes
        public static final int attrId1086 = 1086;
        @AttrRes
        public static final int attrId378 = 378;
        @AttrRes
        public static final int attrId585 = 585;
        @AttrRes
        public static final int attrId904 = 904;
        @AttrRes
        public static final int attrId758 = 758;
        @AttrRes
        public static final int attrId921 = 921;
        @AttrRes
        public static final int attrId347 = 347;
        @AttrRes
        public static final int attrId548 = 548;
        @AttrRes
        public static final int attrId801 = 801;
        @AttrRes
        public static final int attrId989 = 989;
        @AttrRes
        public static final int attrId843 = 843;
        @AttrRes
        public static final int attrId833 = 833;
        @AttrRes
        public static final int attrId991 = 991;
        @AttrRes
        public static final int attrId889 = 889;
        @AttrRes
        public static final int attrId66 = 66;
        @AttrRes
        public static final int attrId1005 = 1005;
        @AttrRes
        public static final int attrId1169 = 1169;
        @AttrRes
        public static final int attrId555 = 555;
        @AttrRes
        public static final int attrId671 = 671;
        @AttrRes
        public static final int attrId508 = 508;
        @AttrRes
        public static final int attrId920 = 920;
        @AttrRes
        public static final int attrId143 = 143;
        @AttrRes
        public static final int attrId908 = 908;
        @AttrRes
        public static final int attrId895 = 895;
        @AttrRes
        public static final int attrId313 = 313;
        @AttrRes
        public static final int attrId778 = 778;
        @AttrRes
        public static final int attrId876 = 876;
        @AttrRes
        public static final int attrId1077 = 1077;
        @AttrRes
        public static final int attrId395 = 395;
        @AttrRes
        public static final int attrId356 = 356;
        @AttrRes
        public static final int attrId632 = 632;
        @AttrRes
        public static final int attrId1037 = 1037;
        @AttrRes
        public static final int attrId547 = 547;
        @AttrRes
        public static final int attrId943 = 943;
        @AttrRes
        public static final int attrId1020 = 1020;
        @AttrRes
        public static final int attrId513 = 513;
        @AttrRes
        public static final int attrId643 = 643;
        @AttrRes
        public static final int attrId307 = 307;
        @AttrRes
        public static final int attrId501 = 501;
        @AttrRes
        public static final int attrId1117 = 1117;
        @AttrRes
        public static final int attrId761 = 761;
        @AttrRes
        public static final int attrId94 = 94;
        @AttrRes
        public static final int attrId1096 = 1096;
        @AttrRes
        public static final int attrId483 = 483;
        @AttrRes
        public static final int attrId835 = 835;
        @AttrRes
        public static final int attrId302 = 302;
        @AttrRes
        public static final int attrId197 = 197;
        @AttrRes
        public static final int attrId136 = 136;
        @AttrRes
        public static final int attrId460 = 460;
        @AttrRes
        public static final int attrId692 = 692;
        @AttrRes
        public static final int attrId403 = 403;
        @AttrRes
        public static final int attrId106 = 106;
        @AttrRes
        public static final int attrId791 = 791;
        @AttrRes
        public static final int attrId1023 = 1023;
        @AttrRes
        public static final int attrId535 = 535;
        @AttrRes
        public static final int attrId419 = 419;
        @AttrRes
        public static final int attrId374 = 374;
        @AttrRes
        public static final int attrId1165 = 1165;
        @AttrRes
        public static final int attrId1127 = 1127;
        @AttrRes
        public static final int attrId934 = 934;
        @AttrRes
        public static final int attrId1041 = 1041;
        @AttrRes
        public static final int attrId948 = 948;
        @AttrRes
        public static final int attrId769 = 769;
        @AttrRes
        public static final int attrId952 = 952;
        @AttrRes
        public static final int attrId627 = 627;
        @AttrRes
        public static final int attrId1146 = 1146;
        @AttrRes
        public static final int attrId616 = 616;
        @AttrRes
        public static final int attrId1157 = 1157;
        @AttrRes
        public static final int attrId91 = 91;
        @AttrRes
        public static final int attrId384 = 384;
        @AttrRes
        public static final int attrId822 = 822;
        @AttrRes
        public static final int attrId140 = 140;
        @AttrRes
        public static final int attrId74 = 74;
        @AttrRes
        public static final int attrId795 = 795;
        @AttrRes
        public static final int attrId243 = 243;
        @AttrRes
        public static final int attrId760 = 760;
        @AttrRes
        public static final int attrId871 = 871;
        @AttrRes
        public static final int attrId1072 = 1072;
        @AttrRes
        public static final int attrId869 = 869;
        @AttrRes
        public static final int attrId748 = 748;
        @AttrRes
        public static final int attrId303 = 303;
        @AttrRes
        public static final int attrId1191 = 1191;
        @AttrRes
        public static final int attrId683 = 683;
        @AttrRes
        public static final int attrId72 = 72;
        @AttrRes
        public static final int attrId413 = 413;
        @AttrRes
        public static final int attrId474 = 474;
        @AttrRes
        public static final int attrId517 = 517;
        @AttrRes
        public static final int attrId463 = 463;
        @AttrRes
        public static final int attrId713 = 713;
        @AttrRes
        public static final int attrId1060 = 1060;
        @AttrRes
        public static final int attrId212 = 212;
        @AttrRes
        public static final int attrId767 = 767;
        @AttrRes
        public static final int attrId301 = 301;
        @AttrRes
        public static final int attrId560 = 560;
        @AttrRes
        public static final int attrId155 = 155;
        @AttrRes
        public static final int attrId661 = 661;
        @AttrRes
        public static final int attrId737 = 737;
        @AttrRes
        public static final int attrId648 = 648;
        @AttrRes
        public static final int attrId726 = 726;
        @AttrRes
        public static final int attrId118 = 118;
    }


    /**
     * Bool IDs use the nine values 1200 through 1208 with no gap, listed out of order. A new bool
     * value would go at 1209 or above, and must stay below 1211, where the color IDs begin.
     */
    public static final class BoolIds {
        @BoolRes public static final int bool_1200 = 1200;
        @BoolRes public static final int bool_1205 = 1205;
        @BoolRes public static final int bool_1201 = 1201;
        @BoolRes public static final int bool_1203 = 1203;
        @BoolRes public static final int bool_1204 = 1204;
        @BoolRes public static final int bool_1207 = 1207;
        @BoolRes public static final int bool_1206 = 1206;
        @BoolRes public static final int bool_1202 = 1202;
        /**
         * 1208 is the highest bool value. Only 1209 and 1210 are free before the color range.
         */
        @BoolRes public static final int bool_1208 = 1208;
    }


    /**
     * Every field here is a public static final int set from a literal, so each is a compile-time
     * constant. Java copies such values into every class that reads them. Changing a value
     * therefore only takes effect in callers that are recompiled. Callers built against the old
     * value keep using it silently.
     */
    public static final class IdentifierManager {
        @AttrRes
        public static final int attr654 = 654;
        /**
         * Entries are in no numeric order, so a new field can go anywhere without shifting the
         * others. Values are spread between 65 and 1199 with gaps, so there is no contiguous range
         * to iterate over.
         */
        @AttrRes
        public static final int attr705 = 705;
        @AttrRes
        public static final int attr487 = 487;
        @AttrRes
        public static final int attr79 = 79;
        @AttrRes
        public static final int attr827 = 827;
        @AttrRes
        public static final int attr96 = 96;
        @AttrRes
        public static final int attr660 = 660;
        @AttrRes
        public static final int attr820 = 820;
        @AttrRes
        public static final int attr1015 = 1015;
        @AttrRes
        public static final int attr421 = 421;
        @AttrRes
        public static final int attr420 = 420;
        @AttrRes
        public static final int attr878 = 878;
        @AttrRes
        public static final int attr990 = 990;
        @AttrRes
        public static final int attr135 = 135;
        @AttrRes
        public static final int attr918 = 918;
        @AttrRes
        public static final int attr662 = 662;
        @AttrRes
        public static final int attr499 = 499;
        @AttrRes
        public static final int attr987 = 987;
        @AttrRes
        public static final int attr244 = 244;
        @AttrRes
        public static final int attr429 = 429;
        @AttrRes
        public static final int attr99 = 99;
        @AttrRes
        public static final int attr516 = 516;
        @AttrRes
        public static final int attr877 = 877;
        @AttrRes
        public static final int attr964 = 964;
        @AttrRes
        public static final int attr963 = 963;
        @AttrRes
        public static final int attr246 = 246;
        @AttrRes
        public static final int attr471 = 471;
        @AttrRes
        public static final int attr417 = 417;
        @AttrRes
        public static final int attr574 = 574;
        @AttrRes
        public static final int attr314 = 314;
        @AttrRes
        public static final int attr774 = 774;
        @AttrRes
        public static final int attr956 = 956;
        @AttrRes
        public static final int attr439 = 439;
        @AttrRes
        public static final int attr332 = 332;
        @AttrRes
        public static final int attr828 = 828;
        @AttrRes
        public static final int attr614 = 614;
        @AttrRes
        public static final int attr771 = 771;
        @AttrRes
        public static final int attr269 = 269;
        @AttrRes
        public static final int attr489 = 489;
        @AttrRes
        public static final int attr802 = 802;
        @AttrRes
        public static final int attr1018 = 1018;
        @AttrRes
        public static final int attr727 = 727;
        @AttrRes
        public static final int attr704 = 704;
        @AttrRes
        public static final int attr702 = 702;
        @AttrRes
        public static final int attr141 = 141;
        @AttrRes
        public static final int attr65 = 65;
        @AttrRes
        public static final int attr111 = 111;
        @AttrRes
        public static final int attr728 = 728;
        @AttrRes
        public static final int attr263 = 263;
        /**
         * Values above 1023 appear from here on. The ids do not fit a 10-bit range, so code that
         * packs these ids into fewer bits would collide.
         */
        @AttrRes
        public static final int attr1050 = 1050;
        @AttrRes
        public static final int attr1139 = 1139;
        @AttrRes
        public static final int attr260 = 260;
        @AttrRes
        public static final int attr187 = 187;
        @AttrRes
        public static final int attr1175 = 1175;
        @AttrRes
        public static final int attr446 = 446;
        @AttrRes
        public static final int attr670 = 670;
        @AttrRes
        public static final int attr815 = 815;
        @AttrRes
        public static final int attr717 = 717;
        @AttrRes
        public static final int attr469 = 469;
        @AttrRes
        public static final int attr129 = 129;
        @AttrRes
        public static final int attr832 = 832;
        @AttrRes
        public static final int attr493 = 493;
        @AttrRes
        public static final int attr158 = 158;
        @AttrRes
        public static final int attr626 = 626;
        @AttrRes
        public static final int attr755 = 755;
        @AttrRes
        public static final int attr723 = 723;
        @AttrRes
        public static final int attr254 = 254;
        @AttrRes
        public static final int attr971 = 971;
        @AttrRes
        public static final int attr77 = 77;
        @AttrRes
        public static final int attr913 = 913;
        @AttrRes
        public static final int attr900 = 900;
        @AttrRes
        public static final int attr613 = 613;
        @AttrRes
        public static final int attr386 = 386;
        @AttrRes
        public static final int attr1043 = 1043;
        @AttrRes
        public static final int attr777 = 777;
        @AttrRes
        public static final int attr441 = 441;
        @AttrRes
        public static final int attr427 = 427;
        @AttrRes
        public static final int attr587 = 587;
        @AttrRes
        public static final int attr540 = 540;
        @AttrRes
        public static final int attr831 = 831;
        @AttrRes
        public static final int attr255 = 255;
        @AttrRes
        public static final int attr1042 = 1042;
        @AttrRes
        public static final int attr223 = 223;
        @AttrRes
        public static final int attr80 = 80;
        @AttrRes
        public static final int attr405 = 405;
        @AttrRes
        public static final int attr880 = 880;
        @AttrRes
        public static final int attr703 = 703;
        @AttrRes
        public static final int attr630 = 630;
        @AttrRes
        public static final int attr320 = 320;
        @AttrRes
        public static final int attr1026 = 1026;
        @AttrRes
        public static final int attr1120 = 1120;
        @AttrRes
        public static final int attr1051 = 1051;
        @AttrRes
        public static final int attr184 = 184;
        @AttrRes
        public static final int attr308 = 308;
        @AttrRes
        public static final int attr355 = 355;
        @AttrRes
        public static final int attr740 = 740;
        @AttrRes
        public static final int attr185 = 185;
        @AttrRes
        public static final int attr137 = 137;
        @AttrRes
        public static final int attr1017 = 1017;
        @AttrRes
        public static final int attr637 = 637;
        @AttrRes
        public static final int attr580 = 580;
        @AttrRes
        public static final int attr939 = 939;
        @AttrRes
        public static final int attr968 = 968;
        @AttrRes
        public static final int attr912 = 912;
        @AttrRes
        public static final int attr337 = 337;
        @AttrRes
        public static final int attr262 = 262;
        @AttrRes
        public static final int attr495 = 495;
        @AttrRes
        public static final int attr409 = 409;
        @AttrRes
        public static final int attr1121 = 1121;
        @AttrRes
        public static final int attr318 = 318;
        @AttrRes
        public static final int attr500 = 500;
        @AttrRes
        public static final int attr569 = 569;
        @AttrRes
        public static final int attr437 = 437;
        @AttrRes
        public static final int attr1073 = 1073;
        @AttrRes
        public static final int attr147 = 147;
        @AttrRes
        public static final int attr326 = 326;
        @AttrRes
        public static final int attr1106 = 1106;
        @AttrRes
        public static final int attr677 = 677;
        @AttrRes
        public static final int attr454 = 454;
        @AttrRes
        public static final int attr590 = 590;
        @AttrRes
        public static final int attr142 = 142;
        @AttrRes
        public static final int attr342 = 342;
        @AttrRes
        public static final int attr257 = 257;
        @AttrRes
        public static final int attr67 = 67;
        @AttrRes
        public static final int attr261 = 261;
        @AttrRes
        public static final int attr636 = 636;
        @AttrRes
        public static final int attr811 = 811;
        @AttrRes
        public static final int attr1103 = 1103;
        @AttrRes
        public static final int attr793 = 793;
        @AttrRes
        public static final int attr126 = 126;
        @AttrRes
        public static final int attr149 = 149;
        @AttrRes
        public static final int attr1008 = 1008;
        @AttrRes
        public static final int attr376 = 376;
        @AttrRes
        public static final int attr1082 = 1082;
        @AttrRes
        public static final int attr1141 = 1141;
        @AttrRes
        public static final int attr1113 = 1113;
        @AttrRes
        public static final int attr975 = 975;
        @AttrRes
        public static final int attr396 = 396;
        @AttrRes
        public static final int attr341 = 341;
        @AttrRes
        public static final int attr84 = 84;
        @AttrRes
        public static final int attr466 = 466;
        @AttrRes
        public static final int attr166 = 166;
        @AttrRes
        public static final int attr689 = 689;
        @AttrRes
        public static final int attr873 = 873;
        @AttrRes
        public static final int attr153 = 153;
        @AttrRes
        public static final int attr1123 = 1123;
        @AttrRes
        public static final int attr676 = 676;
        @AttrRes
        public static final int attr753 = 753;
        @AttrRes
        public static final int attr240 = 240;
        @AttrRes
        public static final int attr206 = 206;
        @AttrRes
        public static final int attr808 = 808;
        @AttrRes
        public static final int attr1013 = 1013;
        @AttrRes
        public static final int attr264 = 264;
        @AttrRes
        public static final int attr698 = 698;
        @AttrRes
        public static final int attr294 = 294;
        @AttrRes
        public static final int attr539 = 539;
        @AttrRes
        public static final int attr256 = 256;
        @AttrRes
        public static final int attr916 = 916;
        @AttrRes
        public static final int attr121 = 121;
        @AttrRes
        public static final int attr527 = 527;
        @AttrRes
        public static final int attr635 = 635;
        @AttrRes
        public static final int attr253 = 253;
        @AttrRes
        public static final int attr93 = 93;
        @AttrRes
        public static final int attr601 = 601;
        @AttrRes
        public static final int attr959 = 959;
        @AttrRes
        public static final int attr915 = 915;
        @AttrRes
        public static final int attr171 = 171;
        @AttrRes
        public static final int attr1105 = 1105;
        @AttrRes
        public static final int attr370 = 370;
        @AttrRes
        public static final int attr462 = 462;
        @AttrRes
        public static final int attr86 = 86;
        @AttrRes
        public static final int attr982 = 982;
        @AttrRes
        public static final int attr623 = 623;
        @AttrRes
        public static final int attr722 = 722;
        @AttrRes
        public static final int attr456 = 456;
        @AttrRes
        public static final int attr1049 = 1049;
        @AttrRes
        public static final int attr1147 = 1147;
        @AttrRes
        public static final int attr510 = 510;
        @AttrRes
        public static final int attr875 = 875;
        @AttrRes
        public static final int attr988 = 988;
        @AttrRes
        public static final int attr296 = 296;
        @AttrRes
        public static final int attr144 = 144;
        @AttrRes
        public static final int attr448 = 448;
        @AttrRes
        public static final int attr293 = 293;
        @AttrRes
        public static final int attr578 = 578;
        @AttrRes
        public static final int attr942 = 942;
        @AttrRes
        public static final int attr415 = 415;
        @AttrRes
        public static final int attr449 = 449;
        @AttrRes
        public static final int attr1025 = 1025;
        @AttrRes
        public static final int attr181 = 181;
        @AttrRes
        public static final int attr1091 = 1091;
        @AttrRes
        public static final int attr161 = 161;
        @AttrRes
        public static final int attr412 = 412;
        @AttrRes
        public static final int attr749 = 749;
        @AttrRes
        public static final int attr611 = 611;
        @AttrRes
        public static final int attr236 = 236;
        @AttrRes
        public static final int attr1174 = 1174;
        @AttrRes
        public static final int attr949 = 949;
        @AttrRes
        public static final int attr1188 = 1188;
        @AttrRes
        public static final int attr402 = 402;
        @AttrRes
        public static final int attr731 = 731;
        @AttrRes
        public static final int attr1064 = 1064;
        @AttrRes
        public static final int attr1074 = 1074;
        @AttrRes
        public static final int attr1128 = 1128;
        @AttrRes
        public static final int attr1134 = 1134;
        @AttrRes
        public static final int attr845 = 845;
        @AttrRes
        public static final int attr1176 = 1176;
        @AttrRes
        public static final int attr596 = 596;
        @AttrRes
        public static final int attr532 = 532;
        @AttrRes
        public static final int attr851 = 851;
        @AttrRes
        public static final int attr1029 = 1029;
        @AttrRes
        public static final int attr957 = 957;
        @AttrRes
        public static final int attr941 = 941;
        @AttrRes
        public static final int attr418 = 418;
        @AttrRes
        public static final int attr68 = 68;
        @AttrRes
        public static final int attr1036 = 1036;
        @AttrRes
        public static final int attr1098 = 1098;
        @AttrRes
        public static final int attr1027 = 1027;
        @AttrRes
        public static final int attr746 = 746;
        @AttrRes
        public static final int attr397 = 397;
        @AttrRes
        public static final int attr165 = 165;
        @AttrRes
        public static final int attr647 = 647;
        @AttrRes
        public static final int attr1033 = 1033;
        @AttrRes
        public static final int attr646 = 646;
        @AttrRes
        public static final int attr101 = 101;
        @AttrRes
        public static final int attr985 = 985;
        @AttrRes
        public static final int attr175 = 175;
        @AttrRes
        public static final int attr338 = 338;
        @AttrRes
        public static final int attr451 = 451;
        @AttrRes
        public static final int attr521 = 521;
        @AttrRes
        public static final int attr480 = 480;
        @AttrRes
        public static final int attr1059 = 1059;
        @AttrRes
        public static final int attr515 = 515;
        @AttrRes
        public static final int attr538 = 538;
        @AttrRes
        public static final int attr1087 = 1087;
        @AttrRes
        public static final int attr315 = 315;
        @AttrRes
        public static final int attr813 = 813;
        @AttrRes
        public static final int attr217 = 217;
        @AttrRes
        public static final int attr561 = 561;
        @AttrRes
        public static final int attr312 = 312;
        @AttrRes
        public static final int attr970 = 970;
        @AttrRes
        public static final int attr228 = 228;
        @AttrRes
        public static final int attr743 = 743;
        @AttrRes
        public static final int attr586 = 586;
        @AttrRes
        public static final int attr352 = 352;
        @AttrRes
        public static final int attr762 = 762;
        @AttrRes
        public static final int attr1088 = 1088;
        @AttrRes
        public static final int attr485 = 485;
        @AttrRes
        public static final int attr478 = 478;
        @AttrRes
        public static final int attr534 = 534;
        @AttrRes
        public static final int attr362 = 362;
        @AttrRes
        public static final int attr1172 = 1172;
        @AttrRes
        public static final int attr573 = 573;
        @AttrRes
        public static final int attr557 = 557;
        @AttrRes
        public static final int attr736 = 736;
        @AttrRes
        public static final int attr852 = 852;
        @AttrRes
        public static final int attr201 = 201;
        @AttrRes
        public static final int attr1081 = 1081;
        @AttrRes
        public static final int attr691 = 691;
        @AttrRes
        public static final int attr757 = 757;
        @AttrRes
        public static final int attr447 = 447;
        @AttrRes
        public static final int attr1199 = 1199;
        @AttrRes
        public static final int attr459 = 459;
        @AttrRes
        public static final int attr110 = 110;
        @AttrRes
        public static final int attr893 = 893;
        @AttrRes
        public static final int attr327 = 327;
        @AttrRes
        public static final int attr566 = 566;
        @AttrRes
        public static final int attr910 = 910;
        @AttrRes
        public static final int attr530 = 530;
        @AttrRes
        public static final int attr1010 = 1010;
        @AttrRes
        public static final int attr272 = 272;
        @AttrRes
        public static final int attr1137 = 1137;
        @AttrRes
        public static final int attr824 = 824;
        @AttrRes
        public static final int attr289 = 289;
        @AttrRes
        public static final int attr924 = 924;
        @AttrRes
        public static final int attr300 = 300;
        @AttrRes
        public static final int attr350 = 350;
        @AttrRes
        public static final int attr340 = 340;
        @AttrRes
        public static final int attr1124 = 1124;
        @AttrRes
        public static final int attr754 = 754;
        @AttrRes
        public static final int attr1048 = 1048;
        @AttrRes
        public static final int attr882 = 882;
        @AttrRes
        public static final int attr830 = 830;
        @AttrRes
        public static final int attr322 = 322;
        @AttrRes
        public static final int attr274 = 274;
        @AttrRes
        public static final int attr981 = 981;
        @AttrRes
        public static final int attr788 = 788;
        @AttrRes
        public static final int attr825 = 825;
        @AttrRes
        public static final int attr436 = 436;
        @AttrRes
        public static final int attr653 = 653;
        @AttrRes
        public static final int attr455 = 455;
        @AttrRes
        public static final int attr393 = 393;
        @AttrRes
        public static final int attr319 = 319;
        @AttrRes
        public static final int attr759 = 759;
        @AttrRes
        public static final int attr696 = 696;
        @AttrRes
        public static final int attr218 = 218;
        @AttrRes
        public static final int attr388 = 388;
        @AttrRes
        public static final int attr911 = 911;
        @AttrRes
        public static final int attr665 = 665;
        @AttrRes
        public static final int attr174 = 174;
        @AttrRes
        public static final int attr838 = 838;
        @AttrRes
        public static final int attr1063 = 1063;
        @AttrRes
        public static final int attr972 = 972;
        @AttrRes
        public static final int attr88 = 88;
        @AttrRes
        public static final int attr411 = 411;
        @AttrRes
        public static final int attr435 = 435;
        @AttrRes
        public static final int attr410 = 410;
        @AttrRes
        public static final int attr859 = 859;
        @AttrRes
        public static final int attr805 = 805;
        @AttrRes
        public static final int attr1055 = 1055;
        @AttrRes
        public static final int attr631 = 631;
        @AttrRes
        public static final int attr1164 = 1164;
        @AttrRes
        public static final int attr375 = 375;
        @AttrRes
        public static final int attr595 = 595;
        @AttrRes
        public static final int attr159 = 159;
        @AttrRes
        public static final int attr295 = 295;
        @AttrRes
        public static final int attr559 = 559;
        @AttrRes
        public static final int attr498 = 498;
        @AttrRes
        public static final int attr204 = 204;
        @AttrRes
        public static final int attr232 = 232;
        @AttrRes
        public static final int attr1092 = 1092;
        @AttrRes
        public static final int attr994 = 994;
        @AttrRes
        public static final int attr357 = 357;
        @AttrRes
        public static final int attr675 = 675;
        @AttrRes
        public static final int attr796 = 796;
        @AttrRes
        public static final int attr131 = 131;
        /**
         * Last entry. Adding fields after it is safe for callers that reference fields by name.
         * Removing or renumbering one breaks source callers at compile time but not
         * already-compiled ones.
         */
        @AttrRes
        public static final int attr642 = 642;
    }


    /**
     * These three values are 61 to 63. They sit between the highest animation id (60) and the
     * lowest attribute id (66), so no id here equals an id in the other two groups. Keep new
     * entries outside the ranges already used if callers mix ids from different groups.
     */
    public static final class ArrayIds {
        @ArrayRes
        public static final int arrayId61 = 61;
        @ArrayRes
        public static final int arrayId62 = 62;
        @ArrayRes
        public static final int arrayId63 = 63;
    }


    /**
     * The values here cover 1 to 60 with no gaps, one constant per number, listed in no numeric
     * order. Each name matches its value, so animId12 holds 12. Adding an entry outside 1 to 60
     * could collide with the array ids (61 to 63) or the attribute ids (66 and up).
     */
    public static final class AnimIds {
        @AnimRes
        public static final int animId12 = 12;
        @AnimRes
        public static final int animId27 = 27;
        @AnimRes
        public static final int animId26 = 26;
        @AnimRes
        public static final int animId41 = 41;
        @AnimRes
        public static final int animId19 = 19;
        @AnimRes
        public static final int animId20 = 20;
        @AnimRes
        public static final int animId40 = 40;
        @AnimRes
        public static final int animId46 = 46;
        @AnimRes
        public static final int animId52 = 52;
        @AnimRes
        public static final int animId44 = 44;
        @AnimRes
        public static final int animId35 = 35;
        @AnimRes
        public static final int animId50 = 50;
        @AnimRes
        public static final int animId13 = 13;
        @AnimRes
        public static final int animId53 = 53;
        @AnimRes
        public static final int animId24 = 24;
        @AnimRes
        public static final int animId56 = 56;
        @AnimRes
        public static final int animId45 = 45;
        @AnimRes
        public static final int animId29 = 29;
        @AnimRes
        public static final int animId1 = 1;
        @AnimRes
        public static final int animId54 = 54;
        @AnimRes
        public static final int animId49 = 49;
        @AnimRes
        public static final int animId6 = 6;
        @AnimRes
        public static final int animId10 = 10;
        @AnimRes
        public static final int animId34 = 34;
        @AnimRes
        public static final int animId42 = 42;
        @AnimRes
        public static final int animId60 = 60;
        @AnimRes
        public static final int animId16 = 16;
        @AnimRes
        public static final int animId33 = 33;
        @AnimRes
        public static final int animId36 = 36;
        @AnimRes
        public static final int animId2 = 2;
        @AnimRes
        public static final int animId48 = 48;
        @AnimRes
        public static final int animId14 = 14;
        @AnimRes
        public static final int animId17 = 17;
        @AnimRes
        public static final int animId4 = 4;
        @AnimRes
        public static final int animId21 = 21;
        @AnimRes
        public static final int animId58 = 58;
        @AnimRes
        public static final int animId30 = 30;
        @AnimRes
        public static final int animId23 = 23;
        @AnimRes
        public static final int animId5 = 5;
        @AnimRes
        public static final int animId38 = 38;
        @AnimRes
        public static final int animId47 = 47;
        @AnimRes
        public static final int animId25 = 25;
        @AnimRes
        public static final int animId22 = 22;
        @AnimRes
        public static final int animId32 = 32;
        @AnimRes
        public static final int animId15 = 15;
        @AnimRes
        public static final int animId37 = 37;
        @AnimRes
        public static final int animId59 = 59;
        @AnimRes
        public static final int animId51 = 51;
        @AnimRes
        public static final int animId8 = 8;
        @AnimRes
        public static final int animId57 = 57;
        @AnimRes
        public static final int animId7 = 7;
        @AnimRes
        public static final int animId39 = 39;
        @AnimRes
        public static final int animId18 = 18;
        @AnimRes
        public static final int animId3 = 3;
        @AnimRes
        public static final int animId31 = 31;
        @AnimRes
        public static final int animId43 = 43;
        @AnimRes
        public static final int animId28 = 28;
        @AnimRes
        public static final int animId11 = 11;
        @AnimRes
        public static final int animId9 = 9;
        @AnimRes
        public static final int animId55 = 55;
    }
}
