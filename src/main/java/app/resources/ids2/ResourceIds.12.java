package app.resources.ids2;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

// Resource id constants for layouts, integers and views.
public final class ResourceIds {

    /**
     * Layout ids in this class run from 4404 to 4779. They sit above every value in IntegerIds and
     * Ids, so no layout id here equals an integer or view id. A new entry should stay outside the
     * other two ranges to keep that true.
     */
    public static final class LayoutIds {

        /**
         * Each constant's name carries its own value, so two entries with the same value would
         * also share a name and fail to compile. Changing a value means renaming the constant too,
         * or the name stops matching. Entries are not sorted, so check the whole list before
         * adding one.
         */
        @LayoutRes public static final int layout4566 = 4566;
        @LayoutRes public static final int layout4667 = 4667;
        @LayoutRes public static final int layout4685 = 4685;
        @LayoutRes public static final int layout4408 = 4408;
        @LayoutRes public static final int layout4631 = 4631;
        @LayoutRes public static final int layout4502 = 4502;
        @LayoutRes public static final int layout4610 = 4610;
        @LayoutRes public static final int layout4719 = 4719;
        @LayoutRes public static final int layout4412 = 4412;
        @LayoutRes public static final int layout4577 = 4577;
        @LayoutRes public static final int layout4770 = 4770;
        @LayoutRes public static final int layout4703 = 4703;
        @LayoutRes public static final int layout4563 = 4563;
        @LayoutRes public static final int layout4605 = 4605;
        @LayoutRes public static final int layout4538 = 4538;
        @LayoutRes public static final int layout4591 = 4591;
        @LayoutRes public static final int layout4541 = 4541;
        @LayoutRes public static final int layout4466 = 4466;
        @LayoutRes public static final int layout4511 = 4511;
        @LayoutRes public static final int layout4668 = 4668;
        @LayoutRes public static final int layout4630 = 4630;
        @LayoutRes public static final int layout4643 = 4643;
        @LayoutRes public static final int layout4660 = 4660;
        @LayoutRes public static final int layout4662 = 4662;
        @LayoutRes public static final int layout4532 = 4532;
        @LayoutRes public static final int layout4478 = 4478;
        @LayoutRes public static final int layout4710 = 4710;
        @LayoutRes public static final int layout4529 = 4529;
        @LayoutRes public static final int layout4678 = 4678;
        @LayoutRes public static final int layout4619 = 4619;
        @LayoutRes public static final int layout4436 = 4436;
        @LayoutRes public static final int layout4607 = 4607;
        @LayoutRes public static final int layout4672 = 4672;
        @LayoutRes public static final int layout4444 = 4444;
        @LayoutRes public static final int layout4729 = 4729;
        @LayoutRes public static final int layout4716 = 4716;
        @LayoutRes public static final int layout4493 = 4493;
        @LayoutRes public static final int layout4525 = 4525;
        @LayoutRes public static final int layout4606 = 4606;
        @LayoutRes public static final int layout4555 = 4555;
        @LayoutRes public static final int layout4586 = 4586;
        @LayoutRes public static final int layout4548 = 4548;
        @LayoutRes public static final int layout4649 = 4649;
        @LayoutRes public static final int layout4530 = 4530;
        @LayoutRes public static final int layout4574 = 4574;
        @LayoutRes public static final int layout4462 = 4462;
        @LayoutRes public static final int layout4777 = 4777;
        @LayoutRes public static final int layout4730 = 4730;
        @LayoutRes public static final int layout4517 = 4517;
        @LayoutRes public static final int layout4573 = 4573;
        @LayoutRes public static final int layout4516 = 4516;
        @LayoutRes public static final int layout4527 = 4527;
        @LayoutRes public static final int layout4712 = 4712;
        @LayoutRes public static final int layout4773 = 4773;
        @LayoutRes public static final int layout4580 = 4580;
        @LayoutRes public static final int layout4418 = 4418;
        @LayoutRes public static final int layout4435 = 4435;
        @LayoutRes public static final int layout4760 = 4760;
        @LayoutRes public static final int layout4759 = 4759;
        @LayoutRes public static final int layout4474 = 4474;
        @LayoutRes public static final int layout4583 = 4583;
        @LayoutRes public static final int layout4768 = 4768;
        @LayoutRes public static final int layout4438 = 4438;
        @LayoutRes public static final int layout4585 = 4585;
        @LayoutRes public static final int layout4756 = 4756;
        @LayoutRes public static final int layout4653 = 4653;
        @LayoutRes public static final int layout4778 = 4778;
        @LayoutRes public static final int layout4671 = 4671;
        @LayoutRes public static final int layout4608 = 4608;
        @LayoutRes public static final int layout4480 = 4480;
        @LayoutRes public static final int layout4404 = 4404;
        @LayoutRes public static final int layout4450 = 4450;
        @LayoutRes public static final int layout4602 = 4602;
        @LayoutRes public static final int layout4599 = 4599;
        @LayoutRes public static final int layout4526 = 4526;
        @LayoutRes public static final int layout4468 = 4468;
        @LayoutRes public static final int layout4497 = 4497;
        @LayoutRes public static final int layout4593 = 4593;
        @LayoutRes public static final int layout4416 = 4416;
        @LayoutRes public static final int layout4725 = 4725;
        @LayoutRes public static final int layout4766 = 4766;
        @LayoutRes public static final int layout4594 = 4594;
        @LayoutRes public static final int layout4562 = 4562;
        @LayoutRes public static final int layout4419 = 4419;
        @LayoutRes public static final int layout4744 = 4744;
        @LayoutRes public static final int layout4659 = 4659;
        @LayoutRes public static final int layout4523 = 4523;
        @LayoutRes public static final int layout4694 = 4694;
        @LayoutRes public static final int layout4647 = 4647;
        @LayoutRes public static final int layout4524 = 4524;
        @LayoutRes public static final int layout4476 = 4476;
        @LayoutRes public static final int layout4601 = 4601;
        @LayoutRes public static final int layout4676 = 4676;
        @LayoutRes public static final int layout4748 = 4748;
        @LayoutRes public static final int layout4657 = 4657;
        @LayoutRes public static final int layout4776 = 4776;
        @LayoutRes public static final int layout4486 = 4486;
        @LayoutRes public static final int layout4665 = 4665;
        @LayoutRes public static final int layout4481 = 4481;
        @LayoutRes public static final int layout4681 = 4681;
        @LayoutRes public static final int layout4596 = 4596;
        @LayoutRes public static final int layout4406 = 4406;
        @LayoutRes public static final int layout4600 = 4600;
        @LayoutRes public static final int layout4465 = 4465;
        @LayoutRes public static final int layout4488 = 4488;
        @LayoutRes public static final int layout4715 = 4715;
        @LayoutRes public static final int layout4735 = 4735;
        @LayoutRes public static final int layout4680 = 4680;
        @LayoutRes public static final int layout4423 = 4423;
        @LayoutRes public static final int layout4505 = 4505;
        @LayoutRes public static final int layout4492 = 4492;
        @LayoutRes public static final int layout4579 = 4579;
        @LayoutRes public static final int layout4545 = 4545;
        @LayoutRes public static final int layout4603 = 4603;
        @LayoutRes public static final int layout4633 = 4633;
        @LayoutRes public static final int layout4595 = 4595;
        @LayoutRes public static final int layout4460 = 4460;
        @LayoutRes public static final int layout4592 = 4592;
        @LayoutRes public static final int layout4432 = 4432;
        @LayoutRes public static final int layout4510 = 4510;
        @LayoutRes public static final int layout4709 = 4709;
        @LayoutRes public static final int layout4425 = 4425;
        @LayoutRes public static final int layout4635 = 4635;
        @LayoutRes public static final int layout4483 = 4483;
        @LayoutRes public static final int layout4632 = 4632;
        @LayoutRes public static final int layout4754 = 4754;
        @LayoutRes public static final int layout4520 = 4520;
        @LayoutRes public static final int layout4500 = 4500;
        @LayoutRes public static final int layout4751 = 4751;
        @LayoutRes public static final int layout4575 = 4575;
        @LayoutRes public static final int layout4741 = 4741;
        @LayoutRes public static final int layout4757 = 4757;
        @LayoutRes public static final int layout4407 = 4407;
        @LayoutRes public static final int layout4736 = 4736;
        @LayoutRes public static final int layout4504 = 4504;
        @LayoutRes public static final int layout4440 = 4440;
        @LayoutRes public static final int layout4514 = 4514;
        @LayoutRes public static final int layout4677 = 4677;
        @LayoutRes public static final int layout4654 = 4654;
        @LayoutRes public static final int layout4556 = 4556;
        @LayoutRes public static final int layout4651 = 4651;
        @LayoutRes public static final int layout4567 = 4567;
        @LayoutRes public static final int layout4691 = 4691;
        @LayoutRes public static final int layout4701 = 4701;
        @LayoutRes public static final int layout4540 = 4540;
        @LayoutRes public static final int layout4449 = 4449;
        @LayoutRes public static final int layout4666 = 4666;
        @LayoutRes public static final int layout4611 = 4611;
        @LayoutRes public static final int layout4628 = 4628;
        @LayoutRes public static final int layout4639 = 4639;
        @LayoutRes public static final int layout4689 = 4689;
        @LayoutRes public static final int layout4679 = 4679;
        @LayoutRes public static final int layout4613 = 4613;
        @LayoutRes public static final int layout4661 = 4661;
        @LayoutRes public static final int layout4775 = 4775;
        @LayoutRes public static final int layout4732 = 4732;
        @LayoutRes public static final int layout4658 = 4658;
        @LayoutRes public static final int layout4557 = 4557;
        @LayoutRes public static final int layout4727 = 4727;
        @LayoutRes public static final int layout4513 = 4513;
        @LayoutRes public static final int layout4427 = 4427;
        @LayoutRes public static final int layout4750 = 4750;
        @LayoutRes public static final int layout4774 = 4774;
        @LayoutRes public static final int layout4749 = 4749;
        @LayoutRes public static final int layout4714 = 4714;
        @LayoutRes public static final int layout4498 = 4498;
        @LayoutRes public static final int layout4634 = 4634;
        @LayoutRes public static final int layout4543 = 4543;
        @LayoutRes public static final int layout4571 = 4571;
        @LayoutRes public static final int layout4696 = 4696;
        @LayoutRes public static final int layout4470 = 4470;
        @LayoutRes public static final int layout4670 = 4670;
        @LayoutRes public static final int layout4519 = 4519;
        @LayoutRes public static final int layout4535 = 4535;
        @LayoutRes public static final int layout4507 = 4507;
        @LayoutRes public static final int layout4424 = 4424;
        @LayoutRes public static final int layout4464 = 4464;
        @LayoutRes public static final int layout4609 = 4609;
        @LayoutRes public static final int layout4584 = 4584;
        @LayoutRes public static final int layout4501 = 4501;
        @LayoutRes public static final int layout4496 = 4496;
        @LayoutRes public static final int layout4650 = 4650;
        @LayoutRes public static final int layout4726 = 4726;
        @LayoutRes public static final int layout4561 = 4561;
        @LayoutRes public static final int layout4769 = 4769;
        @LayoutRes public static final int layout4598 = 4598;
        @LayoutRes public static final int layout4434 = 4434;
        @LayoutRes public static final int layout4417 = 4417;
        @LayoutRes public static final int layout4439 = 4439;
        @LayoutRes public static final int layout4509 = 4509;
        @LayoutRes public static final int layout4461 = 4461;
        @LayoutRes public static final int layout4638 = 4638;
        @LayoutRes public static final int layout4779 = 4779;
        @LayoutRes public static final int layout4560 = 4560;
        @LayoutRes public static final int layout4495 = 4495;
        @LayoutRes public static final int layout4753 = 4753;
        @LayoutRes public static final int layout4487 = 4487;
        @LayoutRes public static final int layout4453 = 4453;
        @LayoutRes public static final int layout4764 = 4764;
        @LayoutRes public static final int layout4522 = 4522;
        @LayoutRes public static final int layout4648 = 4648;
        @LayoutRes public static final int layout4617 = 4617;
        @LayoutRes public static final int layout4625 = 4625;
        @LayoutRes public static final int layout4469 = 4469;
        @LayoutRes public static final int layout4614 = 4614;
        @LayoutRes public static final int layout4410 = 4410;
        @LayoutRes public static final int layout4707 = 4707;
        @LayoutRes public static final int layout4718 = 4718;
        @LayoutRes public static final int layout4705 = 4705;
        @LayoutRes public static final int layout4721 = 4721;
        @LayoutRes public static final int layout4740 = 4740;
        @LayoutRes public static final int layout4669 = 4669;
        @LayoutRes public static final int layout4683 = 4683;
        @LayoutRes public static final int layout4459 = 4459;
        @LayoutRes public static final int layout4409 = 4409;
        @LayoutRes public static final int layout4569 = 4569;
        @LayoutRes public static final int layout4441 = 4441;
        @LayoutRes public static final int layout4737 = 4737;
        @LayoutRes public static final int layout4503 = 4503;
        @LayoutRes public static final int layout4733 = 4733;
        @LayoutRes public static final int layout4664 = 4664;
        @LayoutRes public static final int layout4656 = 4656;
        @LayoutRes public static final int layout4420 = 4420;
        @LayoutRes public static final int layout4518 = 4518;
        @LayoutRes public static final int layout4717 = 4717;
        @LayoutRes public static final int layout4686 = 4686;
        @LayoutRes public static final int layout4405 = 4405;
        @LayoutRes public static final int layout4482 = 4482;
        @LayoutRes public static final int layout4652 = 4652;
        @LayoutRes public static final int layout4734 = 4734;
        @LayoutRes public static final int layout4695 = 4695;
        @LayoutRes public static final int layout4646 = 4646;
        @LayoutRes public static final int layout4433 = 4433;
        @LayoutRes public static final int layout4641 = 4641;
        @LayoutRes public static final int layout4536 = 4536;
        @LayoutRes public static final int layout4475 = 4475;
        @LayoutRes public static final int layout4742 = 4742;
        @LayoutRes public static final int layout4445 = 4445;
        @LayoutRes public static final int layout4758 = 4758;
        @LayoutRes public static final int layout4713 = 4713;
        @LayoutRes public static final int layout4430 = 4430;
        @LayoutRes public static final int layout4723 = 4723;
        @LayoutRes public static final int layout4479 = 4479;
        @LayoutRes public static final int layout4413 = 4413;
        @LayoutRes public static final int layout4582 = 4582;
        @LayoutRes public static final int layout4642 = 4642;
        @LayoutRes public static final int layout4411 = 4411;
        @LayoutRes public static final int layout4752 = 4752;
        @LayoutRes public static final int layout4551 = 4551;
        @LayoutRes public static final int layout4640 = 4640;
        @LayoutRes public static final int layout4494 = 4494;
        @LayoutRes public static final int layout4457 = 4457;
    }

    /**
     * Integer ids cover every value from 4376 to 4402 with no gaps, which is exactly the 27
     * entries below. A new integer id either extends past 4402 or lands on a value already taken.
     * 4403 is free, but 4404 is already the lowest layout id.
     */
    public static final class IntegerIds {

        @IntegerRes public static final int integer4387 = 4387;
        @IntegerRes public static final int integer4402 = 4402;
        @IntegerRes public static final int integer4401 = 4401;
        @IntegerRes public static final int integer4394 = 4394;
        @IntegerRes public static final int integer4395 = 4395;
        @IntegerRes public static final int integer4388 = 4388;
        @IntegerRes public static final int integer4399 = 4399;
        @IntegerRes public static final int integer4376 = 4376;
        @IntegerRes public static final int integer4381 = 4381;
        @IntegerRes public static final int integer4385 = 4385;
        @IntegerRes public static final int integer4391 = 4391;
        @IntegerRes public static final int integer4377 = 4377;
        @IntegerRes public static final int integer4389 = 4389;
        @IntegerRes public static final int integer4392 = 4392;
        @IntegerRes public static final int integer4379 = 4379;
        @IntegerRes public static final int integer4396 = 4396;
        @IntegerRes public static final int integer4398 = 4398;
        @IntegerRes public static final int integer4380 = 4380;
        @IntegerRes public static final int integer4400 = 4400;
        @IntegerRes public static final int integer4397 = 4397;
        @IntegerRes public static final int integer4390 = 4390;
        @IntegerRes public static final int integer4383 = 4383;
        @IntegerRes public static final int integer4382 = 4382;
        @IntegerRes public static final int integer4393 = 4393;
        @IntegerRes public static final int integer4378 = 4378;
        @IntegerRes public static final int integer4386 = 4386;
        @IntegerRes public static final int integer4384 = 4384;
    }

    /**
     * View ids here range from 3200 to 4372 and are sparse, so gaps between them are not reserved
     * by this class. The highest, 4372, is below the lowest integer id, 4376.
     */
    public static final class Ids {

        /**
         * Every field is a static final int with a constant initializer, so javac copies the
         * number into each class that reads it. Changing a value here has no effect on callers
         * until they are recompiled as well.
         */
        @IdRes public static final int id3867 = 3867;
        @IdRes public static final int id3364 = 3364;
        @IdRes public static final int id4308 = 4308;
        @IdRes public static final int id3362 = 3362;
        @IdRes public static final int id4298 = 4298;
        @IdRes public static final int id3988 = 3988;
        @IdRes public static final int id3514 = 3514;
        @IdRes public static final int id3654 = 3654;
        @IdRes public static final int id3922 = 3922;
        @IdRes public static final int id3398 = 3398;
        @IdRes public static final int id3390 = 3390;
        @IdRes public static final int id4208 = 4208;
        @IdRes public static final int id3656 = 3656;
        @IdRes public static final int id4372 = 4372;
        @IdRes public static final int id3479 = 3479;
        @IdRes public static final int id4307 = 4307;
        @IdRes public static final int id3863 = 3863;
        @IdRes public static final int id3616 = 3616;
        @IdRes public static final int id3601 = 3601;
        @IdRes public static final int id4131 = 4131;
        @IdRes public static final int id3486 = 3486;
        @IdRes public static final int id3557 = 3557;
        @IdRes public static final int id3578 = 3578;
        @IdRes public static final int id3200 = 3200;
        @IdRes public static final int id4072 = 4072;
        @IdRes public static final int id3849 = 3849;
        @IdRes public static final int id3215 = 3215;
        @IdRes public static final int id3766 = 3766;
        @IdRes public static final int id4087 = 4087;
        @IdRes public static final int id4141 = 4141;
        @IdRes public static final int id3406 = 3406;
        @IdRes public static final int id4209 = 4209;
        @IdRes public static final int id3647 = 3647;
        @IdRes public static final int id3460 = 3460;
        @IdRes public static final int id4247 = 4247;
        @IdRes public static final int id3459 = 3459;
        @IdRes public static final int id3650 = 3650;
        @IdRes public static final int id3257 = 3257;
    }
}
