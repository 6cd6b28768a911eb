package app.resources.ids3;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds the integer IDs that the code passes to the Android resource APIs, grouped by resource
 * type in nested classes. Each field is a compile-time constant: Java copies its value into the
 * class files that read it. So changing a number here only takes effect once those callers are
 * compiled again. The class is final and has only static members, so nothing is meant to extend it
 * or create instances of it.
 */
public final class ResourceIds
{
    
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
    
    public static final class StringResources
    {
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
    
    /**
     * The menu ID 3778 sits right after the highest layout ID, 3777, and right before the first
     * plurals ID, 3779. Taken together, layouts, menu and plurals fill 3528 to 3781 without a gap,
     * so there is no free number inside that span.
     */
    public static final class MenuResources
    {
        @MenuRes public static final int menuRes3778 = 3778;
    }
}
