/*
 * Class that implements RankContract.RankEmptyContract and declares no members.
 */
package app.task.impl;

import app.main.mine.contract.RankContract;

public class TaskDispatcherImpl implements RankContract.RankEmptyContract {
}
